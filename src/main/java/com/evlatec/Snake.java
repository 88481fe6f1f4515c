package com.evlatec;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Snake extends Cocos2dxActivity{

    static {
    			
        // Loads the native library when the class loads, so the native pauseGame is bound before
        // any instance calls it.
        System.loadLibrary("game");
    }

	public static Snake actInstance;
	private AdView adView;
 private LinearLayout layout;
 private Handler handler;
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Kept static so rtnActivity can hand this instance out; it holds the last created
		// activity.
		actInstance = this;
		// Created in onCreate, so its messages run on the UI thread whichever thread posts them. 1
		// opens the store page, 2 shows an interstitial or shares.
		handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				if(msg.what == 1)
				{
					Helper.rate(Snake.this, getPackageName());
				}
				else if(msg.what == 2)
				{
					// A cached interstitial takes priority over sharing; the game is paused first
					// so it does not run behind the ad.
					if(cb.hasCachedInterstitial())
					{
						pauseGame();
						cb.showInterstitial();
						
					}
					else
					{
						Helper.share(Snake.this, getPackageName());
					}
				}
			}
		};
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		 layout = new LinearLayout(this);
	        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	        layout.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
	        this.adView = new AdView(this, AdSize.BANNER , "YOUR_ADMOB_PUBLISHER_ID");
	        layout.addView(adView);
	        adView.loadAd(new AdRequest());
	        this.addContentView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        
			// The delegate below reads cb and handler, so both are set before Chartboost gets the
			// delegate here.
			cb = Chartboost.sharedChartboost();
	        String appId = "YOUR_CHARTBOOST_APP_ID";
	        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
	        cb.onCreate(this, appId, appSignature, chartBoostDelegate);

	        // Begin a user session.
	        cb.startSession();    
	        cb.cacheInterstitial();
	        // The first didCacheInterstitial call sees this true and shows that ad once.
	        chartboostfirst = true;
	}

	/**
	 * Returns the last created activity, or null if onCreate has not run yet.
	 */
	public static Object rtnActivity()
	{
		System.out.println("getobject");   
	  
		return actInstance;  
	}
	
    
	/**
	 * Posts to the handler instead of starting the activity directly, so callers on other threads
	 * are safe to use.
	 */
	public void rate(){
		handler.sendEmptyMessage(1);
	}
	
	public void share(){
		handler.sendEmptyMessage(2);
	}
	
	/**
	 * Opens the store page of the given package right away, on the calling thread.
	 */
	public void recommend(String app){
		Helper.rate(this, app);
	}
	
	private native static void pauseGame();

	private Chartboost cb;
	private Boolean chartboostfirst;
	@Override
	protected void onStart() {
	    super.onStart();    
	    cb.onStart(this);        
	}
	@Override
	protected void onStop() {
	    super.onStop();
	    cb.onStop(this);
	}
	@Override
	public void onBackPressed() {
	    // If an interstitial is on screen, close it. Otherwise continue as normal.
	    if (cb.onBackPressed())
	        return;
	    else
	        super.onBackPressed();
	}

	@Override
	public void onDestroy() {
	    // Releases the banner before the activity is torn down; the null check covers an onCreate
	    // that failed before creating it.
	    if(adView != null) {
            adView.destroy();
        }
	    super.onDestroy();
	    
	}
	
	private static final String TAG = "Chartboost";
	
    private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {

	    /*
	     * Chartboost delegate methods
	     */

	    /*
	     * Controls whether an interstitial should be displayed; always allowed here.
	     */
    	
	    public boolean shouldDisplayInterstitial(String location) {
	        Log.i(TAG, "SHOULD DISPLAY INTERSTITIAL '"+ location + "'?");
	        return true;
	    }    
	    
	    
	    /*
	     * Controls whether an interstitial should be requested; always allowed here.
	     */
    
    	public boolean shouldRequestInterstitial(String location) {
	        Log.i(TAG, "SHOULD REQUEST INSTERSTITIAL '"+ location + "'?");
	        return true;
	    }

	
	    /*
	     * Passes in the location name that has been cached.
	     * The first cached interstitial is shown right away.
	     */
    
	    public void didCacheInterstitial(String location) {
	        Log.i(TAG, "INTERSTITIAL '"+ location + "' CACHED");
	        // Clearing the flag limits the automatic display to the first cache in this activity;
	        // later caches only log.
	        if(chartboostfirst){
	        	chartboostfirst = false;
		        handler.sendEmptyMessage(2);
	        }
	    }
	
	    /*
	     * Passes in the location name that has failed to load.
	     */
	    
	    public void didFailToLoadInterstitial(String location) {
	        Log.i(TAG, "INTERSTITIAL '"+ location + "' REQUEST FAILED");
	    }
	    
	    /*
	     * Passes in the location name of the interstitial that was dismissed;
	     * a new one is cached for that location.
	     */
    
    	public void didDismissInterstitial(String location) {
    		// Caches a new ad for the same location right after dismissal, so the next share
    		// request can show one.
    		cb.cacheInterstitial(location);
	        Log.i(TAG, "INTERSTITIAL '"+ location + "' DISMISSED");
	    }    
	    /*
	     * Passes in the location name of the interstitial that was closed.
	     */
	    
	    public void didCloseInterstitial(String location) {
	        Log.i(TAG, "INSTERSTITIAL '"+ location + "' CLOSED");
	    }    
	    /*
	     * Passes in the location name of the interstitial that was clicked.
	     */
	    
	    public void didClickInterstitial(String location) {
	        Log.i(TAG, "DID CLICK INTERSTITIAL '"+ location + "'");
	    }
	
	    /*
	     * Passes in the location name of the interstitial that was shown.
	     */
	    
	    public void didShowInterstitial(String location) {
	        Log.i(TAG, "INTERSTITIAL '"+ location + "' SHOWN");
	    }

	    
	    /*
	     * More Apps delegate methods
	     */
	        
        
	    
        public boolean shouldDisplayLoadingViewForMoreApps() {
            return true;
        }

        public boolean shouldRequestMoreApps() {
            return true;
        }

        public boolean shouldDisplayMoreApps() {
            Log.i(TAG, "SHOULD DISPLAY MORE APPS?");
            return true;
        }

        public void didFailToLoadMoreApps() {
            Log.i(TAG, "MORE APPS REQUEST FAILED");
        }

        public void didCacheMoreApps() {
            Log.i(TAG, "MORE APPS CACHED");
        }

        public void didDismissMoreApps() {
            Log.i(TAG, "MORE APPS DISMISSED");
        }

        public void didCloseMoreApps() {
            Log.i(TAG, "MORE APPS CLOSED");
        }

        public void didClickMoreApps() {
            Log.i(TAG, "MORE APPS CLICKED");
        }

        public void didShowMoreApps() {
            Log.i(TAG, "MORE APPS SHOWED");
        }
	        
	        
	    
	    /*
	     * Determines whether interstitials may be cached in a user's first session; allowed here.
	     */
	    public boolean shouldRequestInterstitialsInFirstSession() {
	        return true;
	    }
	};
    
}

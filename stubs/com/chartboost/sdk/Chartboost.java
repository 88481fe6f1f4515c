// Stand-in for Chartboost's interstitial ad service. It asks no ad server: an interstitial is
// "loaded" on the main thread right after it is asked for, and shows as one plain solid view over
// the started activity's content until back closes it.
package com.chartboost.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

public class Chartboost {
	private static final String DEFAULT_LOCATION = "Default";
	private static final Chartboost shared = new Chartboost();
	private ChartboostDelegate delegate;
	private Activity started;
	private String cached, showing;
	private View view;

	public static Chartboost sharedChartboost() {
		return shared;
	}

	/** A new activity begins anew: nothing cached or on screen. */
	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
		this.delegate = delegate;
		cached = showing = null;
	}

	public void startSession() {
	}

	public void onStart(Activity activity) {
		started = activity;
	}

	public void onStop(Activity activity) {
		if (started == activity) {
			started = null;
		}
	}

	public void cacheInterstitial() {
		cacheInterstitial(DEFAULT_LOCATION);
	}

	public void cacheInterstitial(final String location) {
		if (!delegate.shouldRequestInterstitial(location)) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				cached = location;
				delegate.didCacheInterstitial(location);
			}
		});
	}

	public boolean hasCachedInterstitial() {
		return cached != null;
	}

	/** Shows the cached interstitial over the started activity, if there is one and the delegate agrees. */
	public void showInterstitial() {
		if (cached == null || started == null || !delegate.shouldDisplayInterstitial(cached)) {
			return;
		}
		showing = cached;
		cached = null;
		view = new View(started);
		view.setBackgroundColor(Color.rgb(33, 150, 243));
		started.addContentView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		delegate.didShowInterstitial(showing);
	}

	/** Closes an interstitial on screen and returns true; returns false when none is. */
	public boolean onBackPressed() {
		if (showing == null) {
			return false;
		}
		String location = showing;
		showing = null;
		((ViewGroup) view.getParent()).removeView(view);
		delegate.didDismissInterstitial(location);
		delegate.didCloseInterstitial(location);
		return true;
	}
}

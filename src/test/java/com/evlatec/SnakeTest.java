package com.evlatec;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SnakeTest {
	private ActivityController<Snake> controller;
	private Snake snake;
	private ViewGroup content;

	/**
	 * setup runs create, start and resume; the idle then runs the posted cache task, after which
	 * an interstitial is cached and shown.
	 */
	private void launch() {
		controller = Robolectric.buildActivity(Snake.class).setup();
		shadowOf(getMainLooper()).idle();
		snake = controller.get();
		content = snake.findViewById(android.R.id.content);
	}

	/** The start: run with -Dtest=SnakeTest#start to see the app's log. */
	@Test
	public void start() {
		ShadowLog.stream = System.out;
		launch();
		assertEquals("com.dm.snake", snake.getPackageName());
		assertSame(snake, Snake.rtnActivity());
		LinearLayout layout = (LinearLayout) content.getChildAt(0);
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, layout.getGravity());
		assertTrue(layout.getChildAt(0) instanceof AdView);
		// The first cached interstitial lies over the content.
		assertEquals(2, content.getChildCount());
	}

	@Test
	public void rateOpensOwnStorePageOnUiThread() throws InterruptedException {
		launch();
		// rate is called off the main thread, and no activity starts until the main looper is
		// idled, so the call reaches the UI thread through a posted task.
		Thread caller = new Thread(snake::rate);
		caller.start();
		caller.join();
		assertNull(shadowOf(snake).getNextStartedActivity());
		shadowOf(getMainLooper()).idle();
		Intent intent = shadowOf(snake).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.dm.snake", intent.getDataString());
	}

	@Test
	public void shareWithoutCachedInterstitialOpensChooser() {
		launch();
		// The interstitial cached at launch is already on screen, so none is cached when share
		// runs.
		snake.share();
		shadowOf(getMainLooper()).idle();
		Intent chooser = shadowOf(snake).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).length() > 0);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.dm.snake"));
	}

	@Test
	public void recommendOpensGivenStorePageAtOnce() {
		launch();
		snake.recommend("com.example.other");
		Intent intent = shadowOf(snake).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.example.other", intent.getDataString());
	}

	@Test
	public void backClosesInterstitialWhichIsCachedAgainForShare() {
		launch();
		// Chartboost takes this back to close the interstitial, so the activity keeps running and
		// only the banner layout is left.
		snake.onBackPressed();
		assertFalse(snake.isFinishing());
		assertEquals(1, content.getChildCount());
		// Cached again, but only the first cache shows by itself.
		shadowOf(getMainLooper()).idle();
		assertEquals(1, content.getChildCount());
		// share now shows the interstitial that was cached again, instead of starting the chooser.
		snake.share();
		shadowOf(getMainLooper()).idle();
		assertEquals(2, content.getChildCount());
		assertNull(shadowOf(snake).getNextStartedActivity());
		snake.onBackPressed();
		// The first back closes that interstitial; with none left, the second finishes the
		// activity.
		snake.onBackPressed();
		assertTrue(snake.isFinishing());
	}

	@Test
	public void lifecycleReachesChartboostAndDestroyReleasesBanner() {
		launch();
		snake.onBackPressed();
		shadowOf(getMainLooper()).idle();
		LinearLayout layout = (LinearLayout) content.getChildAt(0);
		// Once the activity is stopped, Chartboost has no started activity, so showInterstitial
		// returns early and nothing is added.
		controller.pause().stop();
		snake.share();
		shadowOf(getMainLooper()).idle();
		assertEquals(1, content.getChildCount());
		// After restart the activity is started again, so the cached interstitial can now be
		// shown.
		controller.restart().resume();
		snake.share();
		shadowOf(getMainLooper()).idle();
		assertEquals(2, content.getChildCount());
		controller.pause().stop().destroy();
		assertEquals(0, layout.getChildCount());
	}
}

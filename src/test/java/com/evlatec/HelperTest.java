/*
 * Checks under Robolectric that Helper.exit kills the test's own process, and that Helper.rate and
 * Helper.share start nothing when no app handles their intent.
 */
package com.evlatec;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
	@Test
	public void exitKillsOwnProcess() {
		Helper.exit();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void rateAndShareDoNothingWithoutAnAppForTheIntent() {
		Application app = RuntimeEnvironment.getApplication();
		// With activity checking on, an intent that no registered activity resolves cannot start,
		// and none is registered here for the store or share intents.
		shadowOf(app).checkActivities(true);
		Helper.rate(app, "com.dm.snake");
		Helper.share(app, "com.dm.snake");
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}

/*
 * Checks the launch path. The package's launcher intent opens the splash screen, which after a
 * delay starts the calculator by its action, and the splash finishes itself once it is paused.
 */
package com.miralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainSplashTest {

	@Test
	public void launcherOpensSplashWhichOpensCalculatorAfterTwoSeconds() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager pm = context.getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage("com.miralor");
		assertEquals(MainSplash.class.getName(), launch.getComponent().getClassName());

		ActivityController<MainSplash> splash = Robolectric.buildActivity(MainSplash.class, launch).setup();
		// A real sleep of more than two seconds, rather than a looper advance, gives the splash's
		// delayed start time to happen.
		Thread.sleep(2500);
		Intent started = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals("com.miralor.CREEPSCORECALCULATOR", started.getAction());
		assertEquals(CreepscoreCalculator.class.getName(),
				pm.resolveActivity(started, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);

		splash.pause();
		// isFinishing being true shows that pausing the splash ends it, which keeps it out of the
		// back stack.
		assertTrue(splash.get().isFinishing());
	}
}

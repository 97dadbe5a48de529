/*
 * Checks each jungle camp timer on a single activity. Clicking Killed starts a countdown that
 * updates a time label and a progress bar, Reset stops it, and a countdown that runs out returns
 * both to their idle state. Each row is left idle before the next row starts, so the camps are
 * tested one after another on shared state.
 */
package com.miralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JungleTimerTest {
	// Killed button, Reset button, progress bar, time text, countdown in seconds, time left after 30 s
	private static final Object[][] CAMPS = {
		{R.id.bWraithsKilled, R.id.bWraithsReset, R.id.pbWraiths, R.id.tvWraithsTime, 100, "01 : 10"},
		{R.id.bWolvesKilled, R.id.bWolvesReset, R.id.pbWolves, R.id.tvWolvesTime, 100, "01 : 10"},
		{R.id.bDblGolemsKilled, R.id.bDblGolemsReset, R.id.pbDoubleGolems, R.id.tvDblGolemsTime, 100, "01 : 10"},
		{R.id.bRedLizardKilled, R.id.bRedLizardReset, R.id.pbRedLizard, R.id.tvRedLizardTime, 300, "04 : 30"},
		{R.id.bBlueGolemKilled, R.id.bBlueGolemReset, R.id.pbBlueGolem, R.id.tvBlueGolemTime, 300, "04 : 30"},
		{R.id.bDragonKilled, R.id.bDragonReset, R.id.pbDragon, R.id.tvDragonTime, 360, "05 : 30"},
		{R.id.bBaronKilled, R.id.bBaronReset, R.id.pbBaron, R.id.tvBaronTime, 420, "06 : 30"},
	};

	@Test
	public void everyCampCountsDownResetsAndEnds() {
		jungletimer timer = Robolectric.buildActivity(jungletimer.class,
				new Intent("com.miralor.JUNGLETIMER")).setup().get();
		for (Object[] camp : CAMPS) {
			TextView time = (TextView) timer.findViewById((Integer) camp[3]);
			ProgressBar bar = (ProgressBar) timer.findViewById((Integer) camp[2]);

			timer.findViewById((Integer) camp[0]).performClick();
			idle(30);
			// Time left is the countdown minus 30 s: for example, 300 − 30 = 270 s shows as "04 :
			// 30", and 100 − 30 = 70 s shows as "01 : 10".
			assertEquals(camp[5], time.getText().toString());
			assertTrue(bar.getProgress() > 0 && bar.getProgress() < 100);

			timer.findViewById((Integer) camp[1]).performClick();
			assertEquals("-:-", time.getText().toString());
			assertEquals(100, bar.getProgress());
			// Idling after Reset shows that the countdown was cancelled, not merely redrawn.
			idle(30);
			assertEquals("-:-", time.getText().toString());

			timer.findViewById((Integer) camp[0]).performClick();
			// Waiting one second past the countdown ensures the final tick has run.
			idle((Integer) camp[4] + 1);
			assertEquals("-:-", time.getText().toString());
			assertEquals(100, bar.getProgress());
		}
	}

	private static void idle(int seconds) {
		// Advances the main looper's clock, running the delayed callbacks that fall due in that
		// span with no real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}
}

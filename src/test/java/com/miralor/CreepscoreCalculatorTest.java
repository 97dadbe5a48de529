/*
 * Drives the creepscore calculator under Robolectric: it fills the minutes, seconds and creepscore
 * fields, clicks Go and reads the text views the calculator fills. Each test starts from a freshly
 * built activity, so one test's results never leak into another.
 */
package com.miralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreepscoreCalculatorTest {
	private CreepscoreCalculator calculator;

	@Before
	public void openCalculator() {
		// Builds the activity with the action string its intent filter answers to, then runs
		// create, start and resume so its views and listeners exist before any test touches them.
		calculator = Robolectric.buildActivity(CreepscoreCalculator.class,
				new Intent("com.miralor.CREEPSCORECALCULATOR")).setup().get();
	}

	private void calculate(String mins, String secs, String creepscore) {
		((EditText) calculator.findViewById(R.id.etMins)).setText(mins);
		((EditText) calculator.findViewById(R.id.etSecs)).setText(secs);
		((EditText) calculator.findViewById(R.id.etTotalCreepscore)).setText(creepscore);
		// performClick runs the listener synchronously, so the results are ready when this helper
		// returns.
		calculator.findViewById(R.id.bGo).performClick();
	}

	private String text(int id) {
		return ((TextView) calculator.findViewById(id)).getText().toString();
	}

	@Test
	public void computesTheResultsOfTenMinutes() {
		calculate("10", "0", "80");
		// Ten minutes plus zero seconds gives 600; the per-minute value is matched by prefix so
		// its trailing digits don't matter.
		assertEquals("600 Seconds Elapsed", text(R.id.tvDurationSecs));
		assertEquals("113 Total Creeps Spawned", text(R.id.tvTotalCreepsSpawned));
		assertEquals("27 Missed Last Hits", text(R.id.tvTotalCreepsMissed));
		assertEquals("74% Last Hits", text(R.id.tvPctLastHits));
		assertTrue(text(R.id.tvCreepscorePerMinute).startsWith("9.856"));
		assertEquals("No Errors: Calculation Success!", text(R.id.tvDebug));
	}

	@Test
	public void reportsImpossibleCreepscores() {
		calculate("10", "0", "114");
		assertEquals("Error: You are TOO GOOD YOU BREAK PROGRAM!", text(R.id.tvDebug));
		calculate("1", "40", "3");
		assertEquals("Error: Killing Minions before they get to river?", text(R.id.tvDebug));
		// This field stays empty on the fresh activity, so neither rejected creepscore writes any
		// results.
		assertEquals("", text(R.id.tvDurationSecs));
	}

	@Test
	public void fieldThatIsNotANumberIsReportedAndKeepsTheLastResults() {
		calculate("10", "0", "80");
		calculate("", "30", "90");
		// The duration still reads 600 from the first run, so a parse failure only replaces the
		// debug message.
		assertEquals("600 Seconds Elapsed", text(R.id.tvDurationSecs));
		assertEquals("Error: Could not parse. Did you enter valid Integers?", text(R.id.tvDebug));
	}

	@Test
	public void buttonsOpenJungleTimerAndRammusChat() {
		PackageManager pm = calculator.getPackageManager();
		calculator.findViewById(R.id.bJungleTimer).performClick();
		Intent jungle = shadowOf(calculator).getNextStartedActivity();
		// Resolving the started intent through the package manager checks that the manifest routes
		// it to the expected class.
		assertEquals(jungletimer.class.getName(),
				pm.resolveActivity(jungle, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
		calculator.findViewById(R.id.bRammusChatStart).performClick();
		Intent rammus = shadowOf(calculator).getNextStartedActivity();
		assertEquals(RammusChat.class.getName(),
				pm.resolveActivity(rammus, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
	}
}

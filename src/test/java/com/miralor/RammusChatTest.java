package com.miralor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RammusChatTest {

	@Test
	public void openingTheScreenPlaysTheOkSound() {
		RammusChat chat = Robolectric.buildActivity(RammusChat.class,
				new Intent("com.miralor.RAMMUSCHAT")).setup().get();
		SoundPool soundPool = ReflectionHelpers.getField(chat, "soundPool");
		assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.rammusok));
	}
}

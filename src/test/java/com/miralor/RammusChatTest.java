/*
 * Verifies that the chat screen plays its ok sound only after the sound pool reports the sound
 * loaded. It reads the private soundPool field by reflection to reach its shadow.
 */
package com.miralor;

import static org.junit.Assert.assertFalse;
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
	public void openingTheScreenPlaysTheOkSoundOnceItIsLoaded() {
		RammusChat chat = Robolectric.buildActivity(RammusChat.class,
				new Intent("com.miralor.RAMMUSCHAT")).setup().get();
		SoundPool soundPool = ReflectionHelpers.getField(chat, "soundPool");
		assertFalse(shadowOf(soundPool).wasResourcePlayed(R.raw.rammusok));
		// Simulating a successful load triggers the playback, so the screen plays the sound from
		// its load-complete listener rather than on create.
		shadowOf(soundPool).notifyResourceLoaded(R.raw.rammusok, true);
		assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.rammusok));
	}
}

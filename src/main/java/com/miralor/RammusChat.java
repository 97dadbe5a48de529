/*
 * Loads one sound clip when the screen is created and plays it once loading completes, at the
 * current music-stream volume.
 */
package com.miralor;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import java.util.HashMap;

public class RammusChat extends Activity {
	/**
	 * Key under which the loaded sample id is stored in soundPoolMap.
	 */
	public static  final int SOUND_OK = 1;
	// Sound Pool
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rammus);
		
		initSounds();
	}
	
	 private void initSounds() {
         // Up to four sounds can play at once on the music stream.
         soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
           // SoundPool loads in the background: play once the sound is ready
           soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
        	   // Registered before load is called; plays SOUND_OK whatever sampleId or status is
        	   // reported.
        	   public void onLoadComplete(SoundPool pool, int sampleId, int status) {
        		   playSound(SOUND_OK);
        	   }
           });
           soundPoolMap = new HashMap<Integer, Integer>();
           soundPoolMap.put(SOUND_OK, soundPool.load(this, R.raw.rammusok, 1));
  }


	public void playSound(int sound) {

            AudioManager mgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
           float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
           // Current over maximum volume gives a 0 to 1 ratio, e.g. 9 of 15 is 0.6.
           float volume = streamVolumeCurrent / streamVolumeMax;

           // Priority 1, no loop and normal rate play the clip once.
           soundPool.play(soundPoolMap.get(sound), volume, volume, 1, 0, 1f);
	}
}

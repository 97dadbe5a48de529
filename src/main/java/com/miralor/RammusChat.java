package com.miralor;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import java.util.HashMap;

public class RammusChat extends Activity {
	public static  final int SOUND_OK = 1;
	// Sound Pool
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rammus);
		
		initSounds();
		playSound(SOUND_OK);
	}
	
	 private void initSounds() {
         soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
           soundPoolMap = new HashMap<Integer, Integer>();
           soundPoolMap.put(SOUND_OK, soundPool.load(this, R.raw.rammusok, 1));
  }


	public void playSound(int sound) {

            AudioManager mgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
           float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
           float volume = streamVolumeCurrent / streamVolumeMax;

           soundPool.play(soundPoolMap.get(sound), volume, volume, 1, 0, 1f);
	}
}

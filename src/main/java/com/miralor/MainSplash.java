/*
 * Shows the splash layout for two seconds, then opens the calculator activity by action string and
 * closes itself.
 */
package com.miralor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainSplash extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		Thread SplashTimer = new Thread()
		{
			public void run() {
				try
				{
					sleep(2000); 
				}catch (InterruptedException error)
				{
					error.printStackTrace();
				} finally {
					Intent startCreepscoreCalculator = 
							new Intent("com.miralor.CREEPSCORECALCULATOR");
					startActivity(startCreepscoreCalculator);
				}
			}
		};
		SplashTimer.start();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause keeps the splash out of the back stack.
		finish();
	}
}

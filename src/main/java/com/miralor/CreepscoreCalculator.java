/*
 * Reads minutes, seconds and creep score from three fields when the go button is tapped. It
 * derives waves spawned, creeps spawned, missed last hits, last-hit percentage and creep score per
 * minute, then shows them in text views or shows an error in the debug view instead. Inputs and
 * results are kept in instance fields that each tap overwrites. Two other buttons start further
 * activities by intent action string.
 */
package com.miralor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

public class CreepscoreCalculator extends Activity { 
	TextView tvDurationSecs;
	TextView tvCreepscorePerMinute;
	TextView tvTotalCreepsSpawned;
	TextView tvTotalCreepsMissed;
	TextView tvPctLastHits;
	TextView tvDebug;
	Button bJungleTimer;
	ImageButton bGo;
	Button bRammusChat;
	
	EditText MinEditText;
	EditText SecEditText;
	EditText CreepscoreEditText;
	
	int MinInput;
	int SecInput;
	int CreepscoreInput;
	/**
	 * Waves counted from the first one at 90 seconds, plus one more every 30 seconds.
	 */
	int CreepWavesSpawned;
	
	double TotalCreepSpawned;
	double PctLastHits;
	double TotalCreepsMissed;
	double CreepscorePerMinute;
	double TotalCreepCollision;
	
	int SecsOfActiveCollision;
    int TotalSecs =0;
    int SecsBeforeMinionCollision = 113; //Minions will be spawned and collide at mid lane at 1:53 (113 seconds)
    		
	@Override	
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);
	    
	    tvDurationSecs = (TextView)findViewById(R.id.tvDurationSecs);
	    tvTotalCreepsSpawned = (TextView)findViewById(R.id.tvTotalCreepsSpawned);
	    tvTotalCreepsMissed = (TextView)findViewById(R.id.tvTotalCreepsMissed);
	    tvCreepscorePerMinute = (TextView)findViewById(R.id.tvCreepscorePerMinute);
	    tvDebug = (TextView)findViewById(R.id.tvDebug);
	    tvPctLastHits = (TextView)findViewById(R.id.tvPctLastHits);
	    bGo = (ImageButton)findViewById(R.id.bGo);
	    
	    bGo.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
               //Take EditText values and change them into numbers we can do calculations with
	    		EditText MinEditText = (EditText)findViewById(R.id.etMins);
	    		EditText SecEditText = (EditText)findViewById(R.id.etSecs);
	    		EditText CreepscoreEditText = (EditText)findViewById(R.id.etTotalCreepscore);
	    		
		        // If any field fails to parse, the handler returns here, so the result views keep
		        // their earlier values.
		        try {
			    		MinInput = Integer.parseInt(MinEditText.getText().toString());
			    		SecInput = Integer.parseInt(SecEditText.getText().toString());
		    			CreepscoreInput = Integer.parseInt(CreepscoreEditText.getText().toString());
		        		
		        		} catch (NumberFormatException nfe) 
		        		{
		        	  		System.out.println("Could not parse. Did you enter valid Integers?" + nfe);
		        	  		tvDebug.setText("Error: Could not parse. Did you enter valid Integers?");
		        	  		return;
		        		}

		        
			//Do Calculations Here
			TotalSecs = (MinInput*60) + SecInput;
			// Integer division drops partial intervals: at 10:00, TotalSecs is 600 and (600 - 90)
			// / 30 is 17, giving 18 waves.
			CreepWavesSpawned = ((TotalSecs - 90) / 30) + 1;
			// Each wave counts as about 6.33 creeps, so 18 waves give 113.99..., which the int
			// cast below shows as 113.
			TotalCreepSpawned = CreepWavesSpawned*6.3333333;
			SecsOfActiveCollision = (TotalSecs - SecsBeforeMinionCollision);
			TotalCreepCollision = (CreepWavesSpawned-1) * 6.333333;
			TotalCreepsMissed = TotalCreepCollision-CreepscoreInput;
			// The int score divided by a double gives floating division: 80 last hits against 17 ×
			// 6.333333 ≈ 107.67 is about 74.3, and the cast below truncates it to 74.
			PctLastHits = (CreepscoreInput/TotalCreepCollision)*100;
			int PctLastHitsRounded = (int) PctLastHits;
			
			//Error checking
			if (CreepscoreInput>TotalCreepSpawned){
				tvDebug.setText("Error: You are TOO GOOD YOU BREAK PROGRAM!");}
			else{if (TotalSecs < SecsBeforeMinionCollision && CreepscoreInput > 0){
				tvDebug.setText("Error: Killing Minions before they get to river?");}
			else{
		        // Uses seconds since minions first collide, not total time: 80 at 600 seconds is
		        // 80 / (487 / 60) ≈ 9.86.
		        CreepscorePerMinute = CreepscoreInput/(SecsOfActiveCollision/60.0);
			    tvDurationSecs.setText(TotalSecs+" Seconds Elapsed"); 			//seconds, yo
			    tvTotalCreepsSpawned.setText(((int)TotalCreepSpawned)+" Total Creeps Spawned");
			    tvTotalCreepsMissed.setText(((int)TotalCreepsMissed)+" Missed Last Hits");
				tvPctLastHits.setText(PctLastHitsRounded+"% Last Hits");
				tvCreepscorePerMinute.setText(CreepscorePerMinute+" Creepscore Per Minute (CSPM)");
	    
				tvDebug.setText("No Errors: Calculation Success!"); 
				
			}
			}
	    	} 
	    });
	    
	    bJungleTimer = (Button)findViewById(R.id.bJungleTimer);
	    
	    bJungleTimer.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    		Intent startJungleTimer = new Intent("com.miralor.JUNGLETIMER");
				startActivity(startJungleTimer);
	    	}
	    });
	    
	    bRammusChat = (Button)findViewById(R.id.bRammusChatStart);
	    
	    bRammusChat.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    		Intent startRammusChat = new Intent("com.miralor.RAMMUSCHAT");
				startActivity(startRammusChat);
	    	}
	    });
	}
	
	
}

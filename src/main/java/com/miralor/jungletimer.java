/*
 * Shows seven independent countdowns, one for each pair of "killed" and "reset" buttons, each
 * driven by a CountDownTimer built in onCreate from its duration field. A killed button starts its
 * timer. Each tick writes the remaining time through formatTime into a TextView and fills a
 * ProgressBar by the fraction of time that has passed. A reset button cancels that timer and puts
 * the text and bar into the same finished state that onFinish leaves. The timers share only
 * formatTime; each reads its own duration field, text view and bar.
 */
package com.miralor;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * No timer is kept in a field: every timer and view is a local of onCreate, so only the listeners
 * created there can reach them.
 */
public class jungletimer  extends Activity implements RadioGroup.OnCheckedChangeListener {
	/**
	 * Durations are in milliseconds, and 100000 shows as 01 : 40. Each is passed by value to one
	 * timer's constructor and also read in onTick as the progress divisor, so changing a field
	 * after onCreate would change only the progress math, not the countdown length.
	 */
	long WraithsTime     = 100000;
	long DblGolemsTime   = 100000;
	long RedLizardTime   = 300000; //5:00
	long BlueGolemTime   = 300000; //5:00
	long WolvesTime      = 100000; 
	long DragonTime      = 360000; //6:00
	long BaronTime       = 420000; //7:00
	int  ProgressTotal;
	
	
	/**
	 * Turns milliseconds into "MM : SS". Partial seconds are dropped and minutes wrap at 60, so
	 * 299500 becomes 299 s, then 4 min 59 s, and prints "04 : 59", while 3600000 prints "00 : 00".
	 */
	public String formatTime(long millis) {
	    String output;
	    long seconds = millis / 1000;
	    long minutes = seconds / 60;

	        seconds = seconds % 60;
	        minutes = minutes % 60;

	        String secondsD = String.valueOf(seconds);
	        String minutesD = String.valueOf(minutes);

	        // String.valueOf gives a single digit below ten, so without this padding 4 min 7 s
	        // would print as "04 : 7".
	        if (seconds < 10)
	            secondsD = "0" + seconds;
	        if (minutes < 10)
		        minutesD = "0" + minutes;

	        output = minutesD + " : " + secondsD;
	    

	    return output;
	}
	    
	/**
	 * Every view lookup comes after setContentView, because findViewById searches the layout that
	 * call installs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jungleminimap);
		
		// These are final locals because the anonymous timer and listener classes below capture
		// them.
		final Button btWraithsKilled    = (Button)findViewById(R.id.bWraithsKilled);
		final Button btWraithsReset     = (Button)findViewById(R.id.bWraithsReset);
		final Button btBaronKilled      = (Button)findViewById(R.id.bBaronKilled);
		final Button btBaronReset       = (Button)findViewById(R.id.bBaronReset);
		final Button btDblGolemsKilled  = (Button)findViewById(R.id.bDblGolemsKilled);
		final Button btDblGolemsReset   = (Button)findViewById(R.id.bDblGolemsReset);
		final Button btWolvesKilled     = (Button)findViewById(R.id.bWolvesKilled);
		final Button btWolvesReset      = (Button)findViewById(R.id.bWolvesReset);
		final Button btBlueGolemKilled  = (Button)findViewById(R.id.bBlueGolemKilled);
		final Button btBlueGolemReset   = (Button)findViewById(R.id.bBlueGolemReset);
		final Button btDragonKilled     = (Button)findViewById(R.id.bDragonKilled);
		final Button btDragonReset      = (Button)findViewById(R.id.bDragonReset);
		final Button btRedLizardKilled  = (Button)findViewById(R.id.bRedLizardKilled);
		final Button btRedLizardReset   = (Button)findViewById(R.id.bRedLizardReset);
		
		final ProgressBar pbWraiths     = (ProgressBar) findViewById(R.id.pbWraiths);
		final ProgressBar pbBaron       = (ProgressBar) findViewById(R.id.pbBaron);
		final ProgressBar pbDblGolems   = (ProgressBar) findViewById(R.id.pbDoubleGolems);
		final ProgressBar pbBlueGolem   = (ProgressBar) findViewById(R.id.pbBlueGolem);
		final ProgressBar pbRedLizard   = (ProgressBar) findViewById(R.id.pbRedLizard);
		final ProgressBar pbDragon      = (ProgressBar) findViewById(R.id.pbDragon);
		final ProgressBar pbWolves      = (ProgressBar) findViewById(R.id.pbWolves);
		
		final TextView tvWraithsTime    = (TextView) findViewById(R.id.tvWraithsTime);
		final TextView tvBaronTime      = (TextView) findViewById(R.id.tvBaronTime);
		final TextView tvDblGolemsTime  = (TextView) findViewById(R.id.tvDblGolemsTime);
		final TextView tvWolvesTime     = (TextView) findViewById(R.id.tvWolvesTime);
		final TextView tvBlueGolemTime  = (TextView) findViewById(R.id.tvBlueGolemTime);
		final TextView tvDragonTime     = (TextView) findViewById(R.id.tvDragonTime);
		final TextView tvRedLizardTime  = (TextView) findViewById(R.id.tvRedLizardTime);

		
		// Each timer counts down from its field with a 1000 ms interval, so onTick runs about once
		// a second. The seven timer blocks differ only in the field and views they use, so a
		// change to one usually belongs in all of them.
		final CountDownTimer cdtWraiths = new CountDownTimer(WraithsTime, 1000) { // adjust the milli seconds here
			
		    public void onTick(long millisUntilFinished) {
			tvWraithsTime.setText(formatTime(millisUntilFinished));
			// Progress rises as time runs out: the remaining fraction times 100 is truncated to
			// int and subtracted from 100. With 100000 total and 50000 left this gives 50; with
			// 99500 left, 99.5 becomes 99 and progress is 1.
			double progressbarstatus = ((double)millisUntilFinished / WraithsTime)*100;
			// Max is set on every tick rather than once, so a reset pressed before the first tick
			// uses whatever max the layout gives the bar.
			pbWraiths.setMax(100);
			pbWraiths.setProgress(100-(int)progressbarstatus);
		    }
		    
		    // On finish the text shows the placeholder and the bar is full, the same state the
		    // reset buttons produce.
		    public void onFinish() {
			tvWraithsTime.setText("-:-");
			pbWraiths.setProgress(100);
		    }
		    
		};
		// Follows the same pattern as the first timer, dividing by WolvesTime, which starts at 01
		// : 40.
		final CountDownTimer cdtWolves = new CountDownTimer(WolvesTime, 1000) { // adjust the milli seconds here
			
			public void onTick(long millisUntilFinished) {
				tvWolvesTime.setText(formatTime(millisUntilFinished));
				double progressbarstatus = ((double)millisUntilFinished / WolvesTime)*100;
				pbWolves.setMax(100);
				pbWolves.setProgress(100-(int)progressbarstatus);
			}
			
			public void onFinish() {
				tvWolvesTime.setText("-:-");
				pbWolves.setProgress(100);
			}
			
		};
		
		final CountDownTimer cdtDblGolems = new CountDownTimer(DblGolemsTime, 1000) { // adjust the milli seconds here
			
		    public void onTick(long millisUntilFinished) {
			tvDblGolemsTime.setText(formatTime(millisUntilFinished));
			double progressbarstatus = ((double)millisUntilFinished / DblGolemsTime)*100;
			pbDblGolems.setMax(100);
			pbDblGolems.setProgress(100-(int)progressbarstatus);
		    }
		    
		    public void onFinish() {
			tvDblGolemsTime.setText("-:-");
			pbDblGolems.setProgress(100);
		    }
		    
		};
		// This is the longest countdown, starting at 07 : 00; the progress step is still whole
		// percent, so the bar moves about once every 4.2 seconds.
		final CountDownTimer cdtBaron = new CountDownTimer(BaronTime, 1000) { // adjust the milli seconds here
			
		    public void onTick(long millisUntilFinished) {
			tvBaronTime.setText(formatTime(millisUntilFinished));
			double progressbarstatus = ((double)millisUntilFinished / BaronTime)*100;
			pbBaron.setMax(100);
			pbBaron.setProgress(100-(int)progressbarstatus);
		    }
		    
		    public void onFinish() {
			tvBaronTime.setText("-:-");
			pbBaron.setProgress(100);
		    }
		    
		};
		
		// Starts at 06 : 00; each percent of progress takes 3.6 seconds here.
		final CountDownTimer cdtDragon = new CountDownTimer(DragonTime, 1000) { // adjust the milli seconds here
			
		    public void onTick(long millisUntilFinished) {
			tvDragonTime.setText(formatTime(millisUntilFinished));
			double progressbarstatus = ((double)millisUntilFinished / DragonTime)*100;
			pbDragon.setMax(100);
			pbDragon.setProgress(100-(int)progressbarstatus);
		    }
		    
		    public void onFinish() {
			tvDragonTime.setText("-:-");
			pbDragon.setProgress(100);
		    }
		    
		};
		// Starts at 05 : 00, the same length as the RedLizard timer.
		final CountDownTimer cdtBlueGolem = new CountDownTimer(BlueGolemTime, 1000) { // adjust the milli seconds here
			
		    public void onTick(long millisUntilFinished) {
			tvBlueGolemTime.setText(formatTime(millisUntilFinished));
			double progressbarstatus = ((double)millisUntilFinished / BlueGolemTime)*100; 
			pbBlueGolem.setMax(100);
			pbBlueGolem.setProgress(100-(int)progressbarstatus);
		    }
		    
		    public void onFinish() {
			tvBlueGolemTime.setText("-:-");
			pbBlueGolem.setProgress(100);
		    }		    
		};

		
		// A 5:00 countdown, so each percent of progress takes 3 seconds.
		final CountDownTimer cdtRedLizard = new CountDownTimer(RedLizardTime, 1000) { // adjust the milli seconds here
			
		    public void onTick(long millisUntilFinished) {
			tvRedLizardTime.setText(formatTime(millisUntilFinished));
			double progressbarstatus = ((double)millisUntilFinished / RedLizardTime)*100;
			pbRedLizard.setMax(100);
			pbRedLizard.setProgress(100-(int)progressbarstatus);
		    }
		    
		    public void onFinish() {
			tvRedLizardTime.setText("-:-");
			pbRedLizard.setProgress(100);
		    }
		    
		};
		
		// Killed buttons only start their timer and never write the text or bar; those change on
		// the timer's ticks.
		btWraithsKilled.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
					cdtWraiths.start();				
				}
		}); 
		
		btBaronKilled.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
					cdtBaron.start();				
				}
		}); 
		
		
		btDblGolemsKilled.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
					cdtDblGolems.start();				
				}
		}); 
		
		btWolvesKilled.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
					cdtWolves.start();				
				}
		}); 
		
		btRedLizardKilled.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
					cdtRedLizard.start();				
				}
		});  
		
		btBlueGolemKilled.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
					cdtBlueGolem.start();				
				}
		}); 
		
		btDragonKilled.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
					cdtDragon.start();				
				}
		}); 
		
		// The timer is cancelled first so no later tick or onFinish can overwrite the placeholder
		// and full bar written right after.
		btWraithsReset.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
					cdtWraiths.cancel();
				tvWraithsTime.setText("-:-");
				pbWraiths.setProgress(100);				
				}
		});
		
		btDblGolemsReset.setOnClickListener(new OnClickListener() {			
		public void onClick(View v) {
				cdtDblGolems.cancel();
			tvDblGolemsTime.setText("-:-");
			pbDblGolems.setProgress(100);			
			}
		});
		
		btRedLizardReset.setOnClickListener(new OnClickListener() {			
		public void onClick(View v) {
				cdtRedLizard.cancel();
			tvRedLizardTime.setText("-:-");
			pbRedLizard.setProgress(100);			
			}
		});
		
		btBlueGolemReset.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
					cdtBlueGolem.cancel();
				tvBlueGolemTime.setText("-:-");
				pbBlueGolem.setProgress(100);			
				}
		});
		
		btWolvesReset.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
					cdtWolves.cancel();
				tvWolvesTime.setText("-:-");
				pbWolves.setProgress(100);			
				}
		});
		
		// Mirrors the other reset handlers for the Dragon timer, view and bar.
		btDragonReset.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
			cdtDragon.cancel();
				tvDragonTime.setText("-:-");
				pbDragon.setProgress(100);			
				}
		});
		
		btBaronReset.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
					cdtBaron.cancel();
				tvBaronTime.setText("-:-");
				pbBaron.setProgress(100);			
				}
		});
			 
	}


	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}
	
	
}

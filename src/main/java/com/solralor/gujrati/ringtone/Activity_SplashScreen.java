/*
 * Shows a full-screen splash layout for six seconds, then opens Open_activity. If the shared
 * second interstitial ad from GujringsPreferences is loaded, that ad is shown first. The delayed
 * step runs on the main-thread handler. The screen moves on only after the ad is dismissed or
 * fails to show, and the splash finishes itself in every branch.
 */
package com.solralor.gujrati.ringtone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Splash screen
 *
 */
public class Activity_SplashScreen extends AppCompatActivity  {
	
	public GujringsPreferences   preferences;
	public Intent              intent;
	/**
	 * Bound to the main looper so the delayed step runs on the UI thread, where the ad is shown
	 * and the next activity is started.
	 */
	private final Handler      handler = new Handler(Looper.getMainLooper());


	@Override
	/* overriden method of Activity class */ 
public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.activity_splash_screen);
	    preferences                  = GujringsPreferences.getInstance();
	    // Sets the shared status to "true" on every launch of the splash.
	    preferences.setStatus("true");
	    intent = new Intent(getApplicationContext(), Open_activity.class);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {


				// When no ad is loaded, the else branch moves on at once instead of waiting for a
				// callback.
				if (preferences.secondInterstitialAd != null) {
					preferences.secondInterstitialAd.show(Activity_SplashScreen.this);

					preferences.secondInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							startActivity(intent);
							finish();
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							// Code to execute if the ad fails to show: the ad is unusable, so drop it and reload
							preferences.secondInterstitialAd = null;
				if(preferences.secondInterstitialAd == null){
					preferences.loadSecondInterstitialAd();
				}

							startActivity(intent);
							finish();
						}

						@Override
						public void onAdShowedFullScreenContent() {
							// Clears the shared slot as soon as the ad appears, so a later check
							// never tries to show the same, already used ad again.
							preferences.secondInterstitialAd = null;
						}
					});

				} else {
					startActivity(intent);
					finish();
				}
			}
		} , 6000);
 }

	@Override
	protected void onDestroy() {
		// A splash left before the delay ends starts nothing.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
}

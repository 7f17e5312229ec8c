/*
 * Application subclass holding app-wide state: a static instance reached through getInstance, a
 * private preferences file, a string status flag and two interstitial ad slots. onCreate sets the
 * instance, so it must run before getInstance is called. It then opens the preferences, starts the
 * Mobile Ads SDK and requests the first interstitial. Each load method fills its slot when an ad
 * arrives and clears it on failure. Callers such as the splash screen read and clear the second
 * slot directly.
 */
package com.solralor.gujrati.ringtone;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.StrictMode;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 *Application class to maintain global settings
 *
 */
public class GujringsPreferences extends Application{

    public SharedPreferences                       prefs;

    public SharedPreferences.Editor                prefsEditor;

    public static GujringsPreferences       instance;

    /**
     * Static, so all activities in the process share one category value.
     */
    public static String currentCategory = "";
    public String status;

    public InterstitialAd interstitialAd;
    public InterstitialAd secondInterstitialAd;
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String secondInterstitialAdUnitId = "YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Throws rather than returning null when onCreate has not yet stored the instance.
     */
    public static synchronized GujringsPreferences getInstance() {
        if (instance == null) {
            throw new IllegalStateException(GujringsPreferences.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }
        return instance;
    }

public  String getStatus(){
    return status;
}
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so the field keeps its old value until one of the callbacks
        // below runs.
        InterstitialAd.load(this, interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }
    public void loadSecondInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Same flow as loadInterstitialAd, but for the second slot; a failed load leaves it null,
        // so the splash screen skips the ad.
        InterstitialAd.load(this, secondInterstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                secondInterstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                secondInterstitialAd = null;
            }
        });
    }
    /**
     * function to set the status back to "true" after 27 seconds
     */
    public void scheduleStatusReset() {
        // A Handler built without a Looper binds to the calling thread's looper, so this method
        // must be called on a thread that has one, such as the main thread. After 27000 ms the
        // status is set back to "true".
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GujringsPreferences.instance.setStatus("true");
            }
        }, 27000);
    }
    /**
     * @param status the new status value
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    /* overriden method of Application class */
    public void onCreate() {
        super.onCreate();
        // Installs a VM policy with no detections enabled, so no VM-level StrictMode checks apply.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        instance              = this;

        // MODE_PRIVATE: the file is readable only by this app.
        prefs                 = getSharedPreferences("gujrington", MODE_PRIVATE);

        prefsEditor           = prefs.edit();
        // Commits an editor that holds no changes, so the preferences file is left as it was.
        prefsEditor.commit();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });
        loadInterstitialAd();
    }

    @Override
    /* overriden method of Application class */
    public void onTerminate() {
        super.onTerminate();
    }
}

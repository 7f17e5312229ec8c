/*
 * Robolectric tests of the app's start. RunApp.launch opens the launcher activity and advances the
 * main looper 6 s, after which the splash must have started Open_activity and be finishing. Some
 * tests put an interstitial into GujringsPreferences before launching, to check that the splash
 * goes on whether the ad is shown or fails to show. The last test maps each Open_activity panel to
 * the category key that Listing_ringtones receives.
 */
package com.solralor.gujrati.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsThroughSplashToCategories() throws Exception {
        Activity splash = RunApp.launch();
        assertTrue(splash instanceof Activity_SplashScreen);
        // ListingTest relies on the status being "true" after the start, so that the first play
        // may show an ad.
        assertEquals("true", GujringsPreferences.getInstance().getStatus());
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // one or null.
        assertEquals(Open_activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadedSecondInterstitialShowsBeforeCategories() throws Exception {
        // A plain InterstitialAd's show posts the showed and then the dismissed callback on the
        // main looper, and both run during launch's idling.
        GujringsPreferences.getInstance().secondInterstitialAd = new InterstitialAd();
        Activity splash = RunApp.launch();
        // Shown clears the reference, dismissed goes on.
        assertNull(GujringsPreferences.getInstance().secondInterstitialAd);
        assertEquals(Open_activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adThatFailsToShowIsDroppedAndSplashGoesOn() throws Exception {
        // Posts only the failure callback, so neither showed nor dismissed fires; callback is
        // whatever the splash set before showing.
        InterstitialAd failing = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                activity.getWindow().getDecorView().post(() -> callback.onAdFailedToShowFullScreenContent(new AdError("Not shown")));
            }
        };
        GujringsPreferences.getInstance().secondInterstitialAd = failing;
        Activity splash = RunApp.launch();
        // assertNotSame only requires the failing ad to be gone, whatever the field holds
        // afterwards.
        assertNotSame(failing, GujringsPreferences.getInstance().secondInterstitialAd);
        assertEquals(Open_activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashLeftBeforeTheDelayStartsNothing() {
        // Destroyed straight after setup, before any looper time passes; idling the full 6 s
        // afterwards checks that the delayed start does not fire.
        Activity splash = Robolectric.buildActivity(Activity_SplashScreen.class).setup().destroy().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void eachPanelOpensItsList() throws Exception {
        Activity open = RunApp.open(shadowOf(RunApp.launch()).getNextStartedActivity());
        int[] panels = {R.id.layout_filmy, R.id.layout_bhakti, R.id.layout_garba};
        // Same order as panels; these keys prefix the raw resource names, e.g. gujgarba1.
        String[] keys = {"gujmvrings", "gujdevrings", "gujgarba"};
        for (int i = 0; i < panels.length; i++) {
            open.findViewById(panels[i]).performClick();
            // Each click's intent is taken before the next click, so intent i belongs to panel i.
            Intent intent = shadowOf(open).getNextStartedActivity();
            assertEquals(Listing_ringtones.class.getName(), intent.getComponent().getClassName());
            assertEquals(keys[i], intent.getStringExtra("Ringtype"));
        }
        open.onBackPressed();
        assertTrue(open.isFinishing());
    }
}

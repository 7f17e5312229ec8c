/*
 * Tests Listing_ringtones for each category, reached through the app's start and Open_activity,
 * together with RingtoneAdapter's row buttons. Play must run one ringtone at a time, and back must
 * release it. The Ringtone button sets the default ringtone and the Contact button opens the
 * picker with the row's URI. An interstitial is shown at most once per status period. The list and
 * click helpers are also used by ContactPickerTest.
 */
package com.solralor.gujrati.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import unnamed.RingtoneAdapter;

@RunWith(RobolectricTestRunner.class)
public class ListingTest {

    /**
     * Prefix of every row URI; the adapter appends the category key and position + 1.
     */
    static final String RAW = "android.resource://com.solralor.gujrati.ringtone/raw/";

    /** Opens a category's list through the app's start and Open_activity's panel. */
    static Listing_ringtones list(int panel) throws Exception {
        Activity open = RunApp.open(shadowOf(RunApp.launch()).getNextStartedActivity());
        open.findViewById(panel).performClick();
        return (Listing_ringtones) RunApp.open(shadowOf(open).getNextStartedActivity());
    }

    static void click(Listing_ringtones list, int row, int button) {
        // getChildAt indexes laid-out children, which match positions here because all three rows
        // fit.
        list.listView.getChildAt(row).findViewById(button).performClick();
        // Runs posted work, such as ad callbacks, before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listShowsCategoryTitleAndNames() throws Exception {
        int[] panels = {R.id.layout_filmy, R.id.layout_bhakti, R.id.layout_garba};
        String[] titles = {"Filmy Ringtones", "Bhakti Ringtones", "Garba Ringtones"};
        String[] first = {"Filmy Tone 1", "Bhakti Tone 1", "Garba Tone 1"};
        for (int i = 0; i < panels.length; i++) {
            Listing_ringtones list = list(panels[i]);
            assertEquals(titles[i], list.getSupportActionBar().getTitle());
            assertEquals(3, list.listView.getChildCount());
            assertEquals(first[i], ((TextView) list.listView.getChildAt(0).findViewById(R.id.ringtone_name)).getText());
            // Up finishes the list.
            shadowOf(list).clickMenuItem(android.R.id.home);
            assertTrue(list.isFinishing());
        }
    }

    @Test
    public void playPlaysOneAtATimeAndBackReleases() throws Exception {
        // Gives every source a 1000 ms duration and no preparation delay, so MediaPlayer.create
        // can prepare these URIs.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Listing_ringtones list = list(R.id.layout_garba);
        click(list, 0, R.id.play);
        MediaPlayer first = RingtoneAdapter.mediaPlayer;
        assertTrue(first.isPlaying());
        click(list, 1, R.id.play);
        // Playing row 1 released the first player, leaving it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // Position 1 maps to resource number 2.
        assertEquals(DataSource.toDataSource(RAW + "gujgarba2"), shadowOf(RingtoneAdapter.mediaPlayer).getDataSource());
        assertTrue(RingtoneAdapter.mediaPlayer.isPlaying());
        MediaPlayer second = RingtoneAdapter.mediaPlayer;
        // Back releases the playing player and clears the static field.
        list.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        assertNull(RingtoneAdapter.mediaPlayer);
        assertTrue(list.isFinishing());
    }

    @Test
    public void ringtoneButtonSetsDefaultRingtone() throws Exception {
        Listing_ringtones list = list(R.id.layout_bhakti);
        click(list, 2, R.id.set_ringtone);
        // Row 2 of bhakti maps to gujdevrings3.
        assertEquals(Uri.parse(RAW + "gujdevrings3"), RingtoneManager.getActualDefaultRingtoneUri(list, RingtoneManager.TYPE_RINGTONE));
        assertEquals("Ringtone set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactButtonOpensPickerWithUri() throws Exception {
        Listing_ringtones list = list(R.id.layout_filmy);
        click(list, 1, R.id.set_contact);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ContactList_Activity.class.getName(), intent.getComponent().getClassName());
        // Row 1 of filmy maps to gujmvrings2, passed as a string.
        assertEquals(RAW + "gujmvrings2", intent.getStringExtra("contFilenm"));
    }

    @Test
    public void interstitialShowsOncePerStatusPeriod() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        GujringsPreferences app = GujringsPreferences.getInstance();
        Listing_ringtones list = list(R.id.layout_filmy);
        final int[] shown = {0};
        // With no ad loaded, play skips the ad branch, so the status stays "true".
        click(list, 0, R.id.play);
        assertEquals("true", app.getStatus());

        // Setting the field directly makes play find a loaded ad.
        app.interstitialAd = new InterstitialAd();
        app.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0]++;
            }
        });
        // Status "true" plus an ad: play shows it, the idle runs the showed callback once, and the
        // status turns "false".
        click(list, 0, R.id.play);
        assertEquals(1, shown[0]);
        assertEquals("false", app.getStatus());
        // With the status "false" the ad branch is skipped, so the count stays at 1.
        click(list, 1, R.id.play);
        assertEquals(1, shown[0]);
        // 27 s is long enough for the reset scheduled by the first shown ad to set the status back
        // to "true".
        ShadowLooper.idleMainLooper(27, TimeUnit.SECONDS);
        assertEquals("true", app.getStatus());
        // The reload started by play is expected to leave no ad.
        assertNull(app.interstitialAd);
    }
}

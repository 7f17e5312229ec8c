package com.solralor.gujrati.ringtone;

import android.content.Context;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import unnamed.RingtoneAdapter;
import unnamed.RingtoneItem;

/**
  * Ringtone list class where ringtone names get displayed in list
  *
  */
public class Listing_ringtones extends AppCompatActivity {

    public ListView    listView;
    public String[]    ringtoneNames;

    public FrameLayout adContainer;
    // Banner
    public AdView mAdView;
    /**
     * Static, so it holds the category most recently opened by any instance.
     */
    public static String ringtoneType;

    /**
     * function to build arraylist of Ringtone Item from the given names array
     * @param context the calling context
     * @param ringtoneArray the ringtone names
     * @return list of ringtone items
     */
    public static ArrayList<RingtoneItem> buildRingtoneList(Context context, String[] ringtoneArray) {
        ArrayList<RingtoneItem> alRingtone = new ArrayList<RingtoneItem>();
        RingtoneItem            ritem      = null;
        for (int i = 0; i < ringtoneArray.length; i++) {
            ritem = new RingtoneItem();
            ritem.setName(ringtoneArray[i]);
            ritem.setType(RingtoneManager.TYPE_RINGTONE);
            alRingtone.add(ritem);
        }
        return alRingtone;
    }


    /**
     * Uses the full screen width in dp, e.g. 360 on a 360dp-wide screen, so the banner spans the
     * screen.
     */
    public final AdSize getAdSize() {
        // Use the screen width in dp as the ad width.
        int   adWidth         = getResources().getConfiguration().screenWidthDp;

        // Get the ad size for that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Back and the Up button both leave through here, so RingtoneAdapter.release() runs on either
     * path before finish().
     */
    public void destroyAdAndFinish() {
        RingtoneAdapter.release();
        if (mAdView != null) {
            mAdView.destroy();
        }

        finish();
    }

    /** Called when leaving the activity */
    @Override
    public void onBackPressed() {
        destroyAdAndFinish();
        // finish() has already been requested; the super call keeps the default back handling.
        super.onBackPressed();
    }
 /**
     * Load the banner ad.
     */
    public void loadAd() {
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });
        // The view is built in code and added to adContainer, so adContainer must be assigned
        // before loadAd() runs.
        mAdView = new AdView(this);
        // Set the ad unit ID and ad size.
        mAdView.setAdUnitId(getString(R.string.small_adsNew));
        adContainer.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The unit ID and size are both set before loadAd(), as the SDK requires.
        AdSize adSize = getAdSize();
        // Set the ad size on the ad view.

        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void A() {
            }

            // Hiding the view on failure collapses its space instead of leaving an empty banner.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void L() {
            }

            @Override
            public void r() {
            }
        });
    }

    @Override
    /* overriden method of Activity class */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gujrings_list);
        adContainer =  findViewById(R.id.ad_view_container);
        // Must follow the findViewById above it, since loadAd() adds the banner to adContainer.
        loadAd();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // "Ringtype" must be one of the three keys Open_activity sends. A missing extra makes
        // equals() throw. Any other value leaves ringtoneNames null, and buildRingtoneList then
        // throws.
        ringtoneType  = getIntent().getStringExtra("Ringtype");
        if (ringtoneType.equals("gujmvrings")) {
            // Publishes the chosen category through a static field in GujringsPreferences.
            GujringsPreferences.currentCategory = "gujmvrings";
            ringtoneNames = getResources().getStringArray(R.array.gujaratimvs);
            getSupportActionBar().setTitle("Filmy Ringtones");
        } else if (ringtoneType.equals("gujdevrings")) {
            GujringsPreferences.currentCategory = "gujdevrings";
            ringtoneNames = getResources().getStringArray(R.array.gujaratidev);
            getSupportActionBar().setTitle("Bhakti Ringtones");
        } else if (ringtoneType.equals("gujgarba")) {
            GujringsPreferences.currentCategory = "gujgarba";
            ringtoneNames = getResources().getStringArray(R.array.gujaratigarba);
            getSupportActionBar().setTitle("Garba Ringtones");
        }

        listView      = findViewById(R.id.list_ringtones);
        listView.setAdapter(new RingtoneAdapter(this, R.layout.gujrings_list, buildRingtoneList(this, ringtoneNames)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            /* overriden method of AdapterView.OnItemClickListener interface */
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }

        });
    }

    @Override
    /* overriden method of Activity class */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Respond to the action bar's Up/Home button
        if (id == android.R.id.home) {
            destroyAdAndFinish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


}

package com.solralor.gujrati.ringtone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * First activity where all the categories of the gujrati ringtones will be shown.
 * Also used to show Ad blocks.
 */

public class Open_activity extends AppCompatActivity {

    public LinearLayout filmyLayout;
    public LinearLayout bhaktiLayout;
    public LinearLayout garbaLayout;

    // Banner
    public FrameLayout adContainer;
    public AdView mAdView;

    @Override
    /* overriden method of Activity class */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_activity);
        // Must come before loadAd(), which adds the banner to this container.
        adContainer =  findViewById(R.id.ad_view_container);
        loadAd();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Filmy Layout
        filmyLayout = findViewById(R.id.layout_filmy);
        filmyLayout.setOnClickListener(filmyClickListener);
        // Bhakti Layout
        bhaktiLayout = findViewById(R.id.layout_bhakti);
        bhaktiLayout.setOnClickListener(bhaktiClickListener);
        // Garba Layout
        garbaLayout = findViewById(R.id.layout_garba);
        garbaLayout.setOnClickListener(garbaClickListener);
    }



    public void loadAd(){
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });
        // Same banner setup as in Listing_ringtones, but with the ad unit R.string.small_ads
        // instead of small_adsNew.
        mAdView = new AdView(this);
        // Set the ad unit ID and ad size.
        mAdView.setAdUnitId(getString(R.string.small_ads));
        adContainer.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The size is set before loadAd(), since the SDK needs both the unit ID and the size
        // before a request.
        AdSize adSize = getAdSize();
          // Set the ad size on the ad view.

            mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void A() {
            }

            // On failure the banner is hidden so it takes no space.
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


    /**
     * Full screen width in dp, e.g. 411 on a 411dp-wide screen, gives a full-width adaptive
     * banner.
     */
    public final AdSize getAdSize() {
        // Use the screen width in dp as the ad width.
        int   adWidth         = getResources().getConfiguration().screenWidthDp;

        // Get the ad size for that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each category listener sends its key under "Ringtype". The key must match one of the strings
     * that Listing_ringtones compares against, or that screen is left without a name list.
     */
    public View.OnClickListener garbaClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Open_activity.this, Listing_ringtones.class);
            intent.putExtra("Ringtype","gujgarba");
            startActivity(intent);
        }
    };

    public View.OnClickListener filmyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Open_activity.this, Listing_ringtones.class);
            intent.putExtra("Ringtype","gujmvrings");
            startActivity(intent);
        }
    };

    public View.OnClickListener bhaktiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(Open_activity.this, Listing_ringtones.class);
            intent.putExtra("Ringtype","gujdevrings");
            startActivity(intent);
        }
    };

    @Override
    public void onBackPressed() {
        // Back finishes this activity without calling super. The splash screen already finished
        // itself, so Back does not return to it.
        finish();
    }
}

/* Stand-in for the mobile ads SDK, which is served nowhere here: no ad network is reachable. */
package com.google.android.gms.ads;

/** Banner events. */
public abstract class AdListener {
    public void A() {
    }

    public void onAdLoaded() {
    }

    public void L() {
    }

    public void r() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}

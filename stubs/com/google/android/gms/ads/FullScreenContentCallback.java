/* Stand-in for the mobile ads SDK, which is served nowhere here: no ad network is reachable. */
package com.google.android.gms.ads;

/** Full screen ad events: d shown, a dismissed. */
public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void d() {
    }
}

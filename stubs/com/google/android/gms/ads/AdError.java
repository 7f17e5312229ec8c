/* Stand-in for the mobile ads SDK, which is served nowhere here: no ad network is reachable. */
package com.google.android.gms.ads;

public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}

// Stand-in for Google Mobile Ads LoadAdError; offline() is the error every load of this stand-in
// reports (no network here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The network error a load gets offline. */
    public static LoadAdError offline() {
        return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error.", MobileAds.ERROR_DOMAIN);
    }
}

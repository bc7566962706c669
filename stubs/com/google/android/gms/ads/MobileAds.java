// Stand-in for Google Mobile Ads (AdMob) MobileAds: the ad service is not rebuilt here; this only
// lets the app's calls run. Every ad load fails as it does offline.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    public static void initialize(Context context) {
    }
}

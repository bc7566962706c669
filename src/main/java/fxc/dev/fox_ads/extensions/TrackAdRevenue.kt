/*
 * Attaches a paid-event listener to each of the four AdMob ad types, and every one forwards the
 * event to trackAdRevenue with the same source string.
 */
package fxc.dev.fox_ads.extensions

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import fxc.dev.fox_tracking.ITrackingManager

private const val AD_REVENUE_SOURCE = "admob"

/**
 * valueMicros is in millionths of the currency unit; for example, 2500 with "USD" is 0.0025
 * dollars. Each call builds a new listener, and setting it replaces any earlier one on that ad.
 */
private fun ITrackingManager.paidEventListener() = OnPaidEventListener { adValue: AdValue ->
    trackAdRevenue(AD_REVENUE_SOURCE, adValue.valueMicros, adValue.currencyCode)
}

/** Reports the revenue of each paid event of this ad to tracking. */
fun InterstitialAd.trackAdRevenueOnPaid(trackingManager: ITrackingManager) =
    setOnPaidEventListener(trackingManager.paidEventListener())

fun AppOpenAd.trackAdRevenueOnPaid(trackingManager: ITrackingManager) =
    setOnPaidEventListener(trackingManager.paidEventListener())

fun NativeAd.trackAdRevenueOnPaid(trackingManager: ITrackingManager) =
    setOnPaidEventListener(trackingManager.paidEventListener())

fun AdView.trackAdRevenueOnPaid(trackingManager: ITrackingManager) =
    setOnPaidEventListener(trackingManager.paidEventListener())

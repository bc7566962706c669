/*
 * Loads and shows one cached interstitial ad at a time, rate-limited by a shared interval kept in
 * AdsManager. loadAd fetches an ad into mInterstitialAd and hooks up revenue tracking. showAd
 * shows that ad and attaches callbacks that log clicks and impressions, record the show time, and
 * reload after dismissal or failure. Callers get onAdsClosed when the ad is skipped, so their flow
 * continues whether or not an ad appears. A call made while a show is pending returns without any
 * callback.
 */
package fxc.dev.fox_ads.interstitlaAd

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.AdsManager
import fxc.dev.fox_ads.base.BaseAdUtils
import fxc.dev.fox_ads.extensions.trackAdRevenueOnPaid
import fxc.dev.fox_tracking.ITrackingManager
import timber.log.Timber

class InterstitialAdUtils(
    private val interstitialAdId: String,
    private val adsManager: AdsManager,
    premiumManager: IPremiumManager,
    override val trackingManager: ITrackingManager
) : BaseAdUtils(premiumManager, trackingManager) {

    /**
     * Holds the ready ad and is cleared after dismissal or a failed show, so each ad object is
     * shown at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mAdIsLoading: Boolean = false

    /**
     * Set just before show and cleared by the show, dismiss or failure callbacks; it blocks
     * re-entrant showAd calls in between.
     */
    private var isStartShowingAd = false

    @SuppressLint("TimberArgCount")
    fun showAd(activity: Activity?, onAdsShowed: () -> Unit, onAdsClosed: () -> Unit) {
        if (isStartShowingAd) return
        if (!appAllowShowAd) {
            onAdsClosed.invoke()
            return
        }

        if (activity == null) {
            onAdsClosed.invoke()
            return
        }

        // Example: with a 30 s interval, a last show at t=100000 ms and now at 120000 ms, 20000 <
        // 30000, so the ad is skipped and kept for later.
        if (mInterstitialAd != null) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - adsManager.lastTimeShowInterstitialAd < adsManager.timeIntervalShowInterstitialAd.inWholeMilliseconds) {
                onAdsClosed.invoke()
                return
            }

            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdClicked() {
                    trackingManager.logCustomEvent(adjustTokenConstants.INTER_AD_CLICK, null)
                }

                override fun onAdDismissedFullScreenContent() {
                    Timber.d("Ad was dismissed.")
                    mInterstitialAd = null
                    isStartShowingAd = false
                    onAdsClosed()
                    // Reloads so the next showAd has an ad ready.
                    loadAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Timber.e("Ad failed to show.")
                    mInterstitialAd = null
                    isStartShowingAd = false
                    onAdsClosed.invoke()
                    loadAd(activity)
                }

                override fun onAdImpression() {
                    trackingManager.logCustomEvent(adjustTokenConstants.INTER_AD_IMPRESSION, null)
                }

                override fun onAdShowedFullScreenContent() {
                    Timber.d("Ad showed fullscreen content.")
                    // Recording the time here rather than at dismissal starts the interval when
                    // the ad appears.
                    adsManager.lastTimeShowInterstitialAd = System.currentTimeMillis()
                    isStartShowingAd = false
                    onAdsShowed.invoke()
                }
            }

            // Set before show so that a second call during the SDK launch returns early.
            isStartShowingAd = true
            mInterstitialAd?.show(activity)
        } else {
            Timber.d("The interstitial ad wasn't ready yet.")
            // With nothing cached, start a load for next time and let the caller continue now.
            loadAd(activity)
            onAdsClosed.invoke()
        }
    }

    @SuppressLint("TimberArgCount")
    fun loadAd(context: Context) {
        // Subscribers never trigger network loads.
        if (!appAllowShowAd) return
        InterstitialAd.load(context, interstitialAdId, getDefaultAdRequest(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.e("Ad failed to load, domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}.")
                    mInterstitialAd = null
                    mAdIsLoading = false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Timber.d("Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    // Attaches paid-event revenue reporting to each loaded ad.
                    interstitialAd.trackAdRevenueOnPaid(trackingManager)
                    mAdIsLoading = true
                }
            })
    }
}

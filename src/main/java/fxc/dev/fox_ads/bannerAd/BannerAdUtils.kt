/*
 * Each call builds a new AdView, wires click, impression and paid-revenue tracking to it, swaps it
 * into the container and starts its load. loadAdaptiveBanner only works out an anchored adaptive
 * size from a width in dp and passes it on to loadBannerWithSize, which does the rest.
 */
package fxc.dev.fox_ads.bannerAd

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.base.BaseAdUtils
import fxc.dev.fox_ads.extensions.trackAdRevenueOnPaid
import fxc.dev.fox_tracking.ITrackingManager
import timber.log.Timber

/**
 * Puts a banner AdView into a screen's ad container. Subscribed users get none.
 */
class BannerAdUtils(
    private val bannerAdId: String,
    premiumManager: IPremiumManager,
    override val trackingManager: ITrackingManager
) : BaseAdUtils(premiumManager, trackingManager) {

    /** A banner as wide as the container (or the screen), with the height the ad service picks. */
    fun loadAdaptiveBanner(adContainer: FrameLayout, activity: Activity, adUnitId: String = bannerAdId) {
        val metrics = activity.resources.displayMetrics
        // A container that has not been laid out yet has width 0, so the screen width is used
        // instead.
        val widthPixels = adContainer.width.takeIf { it > 0 } ?: metrics.widthPixels
        // Pixels are converted to dp and truncated; for example, 1080 px at density 2.75 gives
        // 392.7, so 392 dp.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (widthPixels / metrics.density).toInt())
        loadBannerWithSize(adContainer, adSize, activity, adUnitId)
    }

    fun loadBannerWithSize(adContainer: FrameLayout, adSize: AdSize, activity: Activity, adUnitId: String = bannerAdId) {
        // When ads are not allowed, the method returns before touching the container, so an
        // earlier banner stays in place.
        if (!appAllowShowAd) return
        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        adView.setAdSize(adSize)
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.e("Banner failed to load, domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}.")
            }

            override fun onAdClicked() {
                trackingManager.logCustomEvent(adjustTokenConstants.BANNER_AD_CLICK, null)
            }

            override fun onAdImpression() {
                trackingManager.logCustomEvent(adjustTokenConstants.BANNER_AD_IMPRESSION, null)
            }
        }
        adView.trackAdRevenueOnPaid(trackingManager)
        // Earlier views are removed, so repeated calls leave exactly one banner in the container.
        adContainer.removeAllViews()
        adContainer.addView(adView)
        adView.loadAd(getDefaultAdRequest())
    }
}

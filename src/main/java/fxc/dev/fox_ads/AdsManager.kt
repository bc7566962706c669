package fxc.dev.fox_ads

import android.app.Application
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.appOpenAd.AppOpenAdUtils
import fxc.dev.fox_ads.bannerAd.BannerAdUtils
import fxc.dev.fox_ads.constants.AbstractAdsConstants
import fxc.dev.fox_ads.interstitlaAd.InterstitialAdUtils
import fxc.dev.fox_ads.nativeAd.NativeAdUtils
import fxc.dev.fox_tracking.ITrackingManager
import kotlin.time.Duration

/**
 * Holds one helper per ad format. They exist once [configure] has given the ad unit ids.
 */
class AdsManager private constructor(
    private val application: Application,
    private val trackingManager: ITrackingManager,
    private val premiumManager: IPremiumManager
) {
    /** The shortest time between two interstitials (normal and backward share it). */
    var timeIntervalShowInterstitialAd: Duration = Duration.ZERO

    /** When an interstitial was last shown, in epoch milliseconds. */
    var lastTimeShowInterstitialAd: Long = 0L

    lateinit var appOpenAdUtils: AppOpenAdUtils
        private set
    lateinit var interstitialAdUtils: InterstitialAdUtils
        private set
    lateinit var backwardInterstitialAdUtils: InterstitialAdUtils
        private set
    lateinit var bannerAdUtils: BannerAdUtils
        private set

    private lateinit var adsConstants: AbstractAdsConstants

    /** Created on first use, which starts loading the native ads. */
    val nativeAdUtils: NativeAdUtils by lazy {
        NativeAdUtils(adsConstants.getADMOB_NATIVE_ID(), application, premiumManager, trackingManager)
    }

    fun configure(adsConstants: AbstractAdsConstants) {
        this.adsConstants = adsConstants
        appOpenAdUtils = AppOpenAdUtils(application, adsConstants.getADMOB_APP_OPEN_ID(), premiumManager, trackingManager)
        interstitialAdUtils = InterstitialAdUtils(adsConstants.getADMOB_INTERSTITIAL_ID(), this, premiumManager, trackingManager)
        backwardInterstitialAdUtils =
            InterstitialAdUtils(adsConstants.getADMOB_BACKWARD_INTERSTITIAL_ID(), this, premiumManager, trackingManager)
        bannerAdUtils = BannerAdUtils(adsConstants.getADMOB_BANNER_ID(), premiumManager, trackingManager)
        // Interstitials are loaded ahead, so the first one can show when asked for.
        interstitialAdUtils.loadAd(application)
        backwardInterstitialAdUtils.loadAd(application)
    }

    companion object {
        lateinit var INSTANCE: AdsManager
            private set

        fun initialize(
            application: Application,
            trackingManager: ITrackingManager,
            premiumManager: IPremiumManager
        ): AdsManager = AdsManager(application, trackingManager, premiumManager).also { INSTANCE = it }
    }
}

/*
 * Loads batches of native ads and publishes each finished batch through a state flow that readers
 * see as empty while the user is subscribed. Construction builds one AdLoader, with video starting
 * muted and a listener that logs failures and reports clicks and impressions, then starts the
 * first load. Later loadAds calls request new batches, each replacing the previous list.
 */
package fxc.dev.fox_ads.nativeAd

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.base.BaseAdUtils
import fxc.dev.fox_ads.extensions.trackAdRevenueOnPaid
import fxc.dev.fox_tracking.ITrackingManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import timber.log.Timber

class NativeAdUtils(
    private val nativeAdId: String,
    private val context: Context,
    private val premiumManager: IPremiumManager,
    override val trackingManager: ITrackingManager
) : BaseAdUtils(premiumManager, trackingManager) {
    /**
     * Buffer for the batch in progress; filled and cleared only inside the forNativeAd callback.
     */
    private val nativeAdMutableList = mutableListOf<NativeAd>()
    /**
     * Holds the latest whole batch; a StateFlow keeps only the newest value, so each emitted list
     * replaces the one before.
     */
    private val _nativeAdsFlow = MutableStateFlow<List<NativeAd>>(emptyList())

    // Subscribed users get no ads.
    val nativeAdsFlow: Flow<List<NativeAd>> = combine(
        _nativeAdsFlow,
        premiumManager.subscribedStateFlow
    ) { list, subscribed ->
        if (subscribed) emptyList() else list
    }

    /**
     * Nullable because the forNativeAd lambda reads it; it is set in init before any load starts.
     */
    private var adLoader: AdLoader? = null

    init {
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()
        val listener: AdListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.e("Ad failed to load, domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}.")
            }

            /** Called when a click is recorded for an ad.  */
            override fun onAdClicked() {
                trackingManager.logCustomEvent(adjustTokenConstants.NATIVE_AD_CLICK, null)
            }

            /** Called when an impression is recorded for an ad.  */
            override fun onAdImpression() {
                trackingManager.logCustomEvent(adjustTokenConstants.NATIVE_AD_IMPRESSION, null)
            }
        }


        adLoader = AdLoader.Builder(
            context,
            nativeAdId
        )
            .forNativeAd { ad: NativeAd ->
                Timber.d("Loaded nativeAd = $ad, isLoading = ${adLoader?.isLoading}.")
                // Every ad is buffered and gets paid-revenue tracking. The batch's last ad arrives
                // when loading has ended, and it publishes a copy of the buffer, which starts over.
                nativeAdMutableList.add(ad)
                ad.trackAdRevenueOnPaid(trackingManager)
                if (!adLoader!!.isLoading) {
                    _nativeAdsFlow.tryEmit(nativeAdMutableList.toList())
                    nativeAdMutableList.clear()
                }
            }
            .withAdListener(listener)
            .withNativeAdOptions(adOptions)
            .build()
        // Runs last so that adLoader is already set when the callback dereferences it with !!.
        loadAds()
    }

    fun loadAds() {
        // When appAllowShowAd is false nothing is requested and the flow keeps its last list,
        // empty if no batch has arrived.
        if (!appAllowShowAd) return
        adLoader?.loadAds(
            getDefaultAdRequest(),
            NUMBER_NATIVE_AD_TO_LOAD
        )
    }

    companion object {
        /**
         * Upper bound on ads per request; a batch may deliver fewer, and the flow then carries
         * only those.
         */
        const val NUMBER_NATIVE_AD_TO_LOAD = 5
    }

}

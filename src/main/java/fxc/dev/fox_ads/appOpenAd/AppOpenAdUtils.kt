/*
 * At construction the helper registers for activity lifecycle callbacks, counts started activities
 * to notice a return to the foreground, and shows a cached AppOpenAd on the next resume. Loading
 * and showing share state: isLoadingAd prevents parallel loads, isShowingAd prevents a second
 * show, and each end of a show, whether dismissed or failed, clears the ad and loads the next one.
 * A missing or expired ad at show time starts a load instead, so a foreground return without a
 * cached ad only starts loading.
 */
package fxc.dev.fox_ads.appOpenAd

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.base.BaseAdUtils
import fxc.dev.fox_ads.extensions.trackAdRevenueOnPaid
import fxc.dev.fox_tracking.ITrackingManager
import timber.log.Timber

/**
 * Shows an app-open ad when the app comes back to the foreground, unless [isPauseShowAd] is set
 * (screens that must not be covered, or another full-screen ad is up).
 */
class AppOpenAdUtils(
    private val application: Application,
    private val appOpenAdId: String,
    premiumManager: IPremiumManager,
    override val trackingManager: ITrackingManager
) : BaseAdUtils(premiumManager, trackingManager), Application.ActivityLifecycleCallbacks {

    var isPauseShowAd: Boolean = false

    private var appOpenAd: AppOpenAd? = null
    /**
     * Set when a load succeeds; expiry is measured from this time.
     */
    private var loadTime: Long = 0L
    private var isLoadingAd = false
    private var isShowingAd = false
    private var startedActivities = 0
    private var cameToForeground = false

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun loadAd() {
        // No load happens while ads are not allowed, while a load is already in flight, or while a
        // fresh ad is cached.
        if (!appAllowShowAd || isLoadingAd || isAdAvailable()) return
        isLoadingAd = true
        AppOpenAd.load(application, appOpenAdId, getDefaultAdRequest(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                Timber.d("App open ad was loaded.")
                appOpenAd = ad
                loadTime = System.currentTimeMillis()
                isLoadingAd = false
                ad.trackAdRevenueOnPaid(trackingManager)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.e("App open ad failed to load, domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}.")
                isLoadingAd = false
            }
        })
    }

    /**
     * Example: an ad loaded at time t is usable until t + 14,400,000 ms; from then on it counts as
     * unavailable.
     */
    private fun isAdAvailable(): Boolean =
        appOpenAd != null && System.currentTimeMillis() - loadTime < AD_EXPIRY_MILLIS

    fun showAdIfAvailable(activity: Activity) {
        if (isShowingAd || isPauseShowAd || !appAllowShowAd) return
        val ad = appOpenAd?.takeIf { isAdAvailable() }
        if (ad == null) {
            // The stale reference is cleared so that loadAd's isAdAvailable check fails and a new
            // ad is fetched.
            appOpenAd = null
            loadAd()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdClicked() {
                trackingManager.logCustomEvent(adjustTokenConstants.OPEN_AD_CLICK, null)
            }

            override fun onAdImpression() {
                trackingManager.logCustomEvent(adjustTokenConstants.OPEN_AD_IMPRESSION, null)
            }

            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Timber.e("App open ad failed to show: ${adError.message}")
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }
        })
        // The flag is set before show, so a resume during the ad returns early instead of showing
        // another.
        isShowingAd = true
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // The first started activity means the app came to the foreground.
        if (startedActivities++ == 0) cameToForeground = true
    }

    override fun onActivityResumed(activity: Activity) {
        // Shown on resume, after the screen's own onStart had its say on isPauseShowAd.
        if (cameToForeground) {
            cameToForeground = false
            showAdIfAvailable(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The count never drops below zero, even when it sees a stop for an activity that started
        // before these callbacks were registered.
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /** A loaded app-open ad is used within four hours. */
        private const val AD_EXPIRY_MILLIS = 4 * 60 * 60 * 1000L
    }
}

/*
 * Startup initializer that starts the Mobile Ads SDK, then builds the AdsManager from the shared
 * tracking and premium managers and hands it back as its result.
 */
package fxc.dev.fox_ads.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.google.android.gms.ads.MobileAds
import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import fxc.dev.common.premium.PremiumInitializer
import fxc.dev.common.utils.timber.TimberInitializer
import fxc.dev.fox_ads.AdsManager
import fxc.dev.fox_tracking.getTracking
import fxc.dev.fox_tracking.initializer.TrackingInitializer
import timber.log.Timber

class FoxAdsInitializer : Initializer<AdsManager> {

    override fun create(context: Context): AdsManager {
        MobileAds.initialize(context)
        // The context is cast to Application, so a non-Application context throws
        // ClassCastException here.
        val adsManager = AdsManager.initialize(
            application = context as Application,
            trackingManager = Fox.getTracking(),
            premiumManager = Fox.getPremium()
        )
        Timber.tag("Initializer").d("AdsManager initialized successfully!")
        return adsManager
    }

    /**
     * AndroidX Startup creates these first, so logging, premium and tracking are ready when create
     * reads them.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf<Class<out Initializer<*>>>(
        TimberInitializer::class.java,
        PremiumInitializer::class.java,
        TrackingInitializer::class.java
    )
}

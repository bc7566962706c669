/*
 * Sets up process-wide state at start. It keeps the single instance in a static field, forces
 * light mode and starts Kotpref. It then makes sure the Fox ads and billing components are
 * initialized, configures tracking and ads, and logs a first-open event. Billing is configured
 * later, from the activity callbacks this class registers on itself: the first activity start
 * after process start, or after any activity saves its instance state, calls
 * configureBillingManager, and a flag keeps further starts from repeating it. Hilt builds the
 * class through the generated base and injects the remote config manager.
 */
package fxc.dev.applock

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.startup.AppInitializer
import com.chibatching.kotpref.Kotpref
import dagger.hilt.android.HiltAndroidApp
import fxc.dev.applock.remote_config.RemoteConfigManager
import fxc.dev.applock.utils.AdjustTokenConstants
import fxc.dev.applock.utils.AdsConstants
import fxc.dev.applock.utils.PrefUtils
import fxc.dev.common.Fox
import fxc.dev.fox_ads.ads
import fxc.dev.fox_ads.initializer.FoxAdsInitializer
import fxc.dev.fox_billing.billing
import fxc.dev.fox_billing.initializer.BillingInitializer
import fxc.dev.fox_billing.model.IAPProduct
import fxc.dev.fox_billing.model.IAPProductType
import fxc.dev.fox_tracking.tracking
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@HiltAndroidApp
class MainApplication : Hilt_MainApplication(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Assigned first thing in onCreate; reading it before that throws, as it is lateinit.
         */
        lateinit var instance: MainApplication
    }

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * While true, the next onActivityStarted configures billing. It starts true so the first
     * activity to start triggers it, and onActivitySaveInstanceState sets it back to true.
     */
    private var billingConfigure = true

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Pins the app to the non-night theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Kotpref.init(this)
        // Registered on itself so the callbacks below see every activity; billing setup depends on
        // onActivityStarted.
        registerActivityLifecycleCallbacks(this)
        // androidx.startup's provider normally runs these before onCreate, and asking again is then
        // a no-op; where no provider ran (a Robolectric start) this sets the Fox managers up.
        AppInitializer.getInstance(this).initializeComponent(FoxAdsInitializer::class.java)
        AppInitializer.getInstance(this).initializeComponent(BillingInitializer::class.java)
        // Runs after the two initializers so the Fox managers it configures are already set up.
        configureFrameworks()
        trackingFirstOpenApp()
    }

    private fun trackingFirstOpenApp() {
        // The flag is cleared right after the event is logged, so later launches skip the event.
        if (PrefUtils.isFirst) {
            Fox.tracking.logCustomEvent("es23bp", null)
            PrefUtils.isFirst = false
        }
    }

    private fun configureFrameworks() {
        Fox.tracking.configure(
            context = this,
            urlServer = "tracking-server.example",
            adjustToken = AdjustTokenConstants.INSTANCE,
            appID = getString(R.string.app_flyer_id)
        )
        Fox.ads.configure(AdsConstants)
        // The integer resource is read as seconds, so a value of 30 becomes a 30-second Duration.
        Fox.ads.timeIntervalShowInterstitialAd =
            resources.getInteger(R.integer.delay_show_interstitial_ad)
                .toDuration(unit = DurationUnit.SECONDS)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex needs the attached base context, so it is installed right after
        // super.attachBaseContext.
        MultiDex.install(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the first start after the flag is set configures billing; opening activity A and
        // then B configures once, on A's start.
        if (billingConfigure) {
            configureBillingManager()
            billingConfigure = false
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Re-arms billing setup so the next activity start configures it again.
        billingConfigure = true
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Registers three subscription products and one one-time in-app product, each id read from
     * string resources; the last argument is passed as null.
     */
    private fun configureBillingManager() {
        Fox.billing.configure(
            context = this,
            iapProducts = listOf(
                IAPProduct(
                    type = IAPProductType.Subscription,
                    productId = getString(R.string.billing_sub_week)
                ),
                IAPProduct(
                    type = IAPProductType.Subscription,
                    productId = getString(R.string.billing_sub_month)
                ),
                IAPProduct(
                    type = IAPProductType.Subscription,
                    productId = getString(R.string.billing_sub_year)
                ),
                IAPProduct(
                    type = IAPProductType.InApp,
                    productId = getString(R.string.billing_inapp_onetime)
                )
            ),
            null
        )
    }
}

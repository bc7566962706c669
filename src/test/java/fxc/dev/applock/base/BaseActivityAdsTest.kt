package fxc.dev.applock.base

import android.widget.FrameLayout
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import fxc.dev.applock.R
import fxc.dev.applock.runApp
import fxc.dev.applock.ui.language.LanguageActivity
import fxc.dev.applock.ui.splash.SplashActivity
import fxc.dev.applock.ui.theme.ThemeActivity
import fxc.dev.applock.utils.AdsConstants
import fxc.dev.common.Fox
import fxc.dev.common.premium
import fxc.dev.fox_ads.ads
import fxc.dev.fox_ads.initializer.FoxAdsInitializer
import fxc.dev.fox_billing.billing
import fxc.dev.fox_billing.manager.BillingManager
import fxc.dev.fox_tracking.tracking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import timber.log.Timber

/**
 * The ad rule of every screen: banners in flAdView, an interstitial before moving on and on Back,
 * the app-open ad on return, all for unpaid users only. The ad stand-in fails each load as offline
 * and logs it, so the failure logs count the ad requests.
 */
@RunWith(RobolectricTestRunner::class)
class BaseActivityAdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val logs = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logs += message
        }
    }

    private fun adRequests() = logs.count { it.contains("failed to load") }

    @Before
    fun plant() {
        // androidx.startup keeps the managers of the JVM's first application: give this test's
        // application its own ad manager, as its start does (app-open ads follow its activities).
        FoxAdsInitializer().create(app)
        Fox.ads.configure(AdsConstants)
        // The preloaded interstitials have failed before the test begins.
        ShadowLooper.idleMainLooper()
        Timber.plant(tree)
    }

    @After
    fun reset() {
        Timber.uproot(tree)
        // Billing and premium outlive the test's application: the next test starts unpaid.
        BillingManager.initialize(Fox.tracking, Fox.premium)
        Fox.premium.updateSubscribedState(false)
    }

    private fun adView(container: FrameLayout): AdView {
        assertEquals(1, container.childCount)
        return container.getChildAt(0) as AdView
    }

    @Test
    fun unpaidBannerContainerGetsAnAdViewForItsUnitId() {
        val theme = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.ads_banner_id), adView(theme.binding.flAdView).adUnitId)
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val large = adView(language.binding.flAdView)
        assertEquals(app.getString(R.string.ads_banner_intro_id), large.adUnitId)
        assertEquals(AdSize.MEDIUM_RECTANGLE, large.adSize)
    }

    @Test
    fun withNoLoadedInterstitialTheCallbackRunsAtOnce() {
        val theme = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        runApp(200)
        logs.clear()
        var ran = false
        theme.showInterstitialAd { ran = true }
        assertTrue(ran)
        assertEquals(false, Fox.ads.appOpenAdUtils.isPauseShowAd)
        // Back goes through the backward interstitial, which closes the screen at once too.
        theme.onBackPressedDispatcher.onBackPressed()
        assertTrue(theme.isFinishing)
        runApp(200)
        // Each missing interstitial is asked for again, for the next time.
        assertEquals(2, adRequests())
    }

    @Test
    fun appOpenAdIsAskedForOnReturnUnlessTheScreenPausesIt() {
        val theme = Robolectric.buildActivity(ThemeActivity::class.java).setup()
        runApp(200)
        logs.clear()
        theme.pause().stop().start().resume()
        runApp(200)
        assertEquals(1, adRequests())
        theme.pause().stop().destroy()
        logs.clear()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        splash.pause().stop().start().resume()
        runApp(200)
        assertEquals(0, adRequests())
    }

    @Test
    fun premiumUserGetsNoAdRequestAndNoBanner() {
        val productId = app.getString(R.string.billing_sub_month)
        val first = Robolectric.buildActivity(ThemeActivity::class.java).setup()
        Fox.billing.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase("""{"productId":"$productId","purchaseState":0,"purchaseToken":"t1","acknowledged":true}""", "s"))
        )
        assertTrue(Fox.premium.isSubscribed)
        first.pause().stop().destroy()
        runApp(200)
        logs.clear()
        val theme = Robolectric.buildActivity(ThemeActivity::class.java).setup()
        runApp(200)
        assertEquals(0, theme.get().binding.flAdView.childCount)
        var ran = false
        theme.get().showInterstitialAd { ran = true }
        assertTrue(ran)
        theme.pause().stop().start().resume()
        theme.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(theme.get().isFinishing)
        runApp(200)
        assertEquals(0, adRequests())
    }
}

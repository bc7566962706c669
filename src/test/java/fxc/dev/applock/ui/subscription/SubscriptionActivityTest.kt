/*
 * Tests the subscription screen. A purchase delivered to the billing singleton makes the app
 * premium, closes the screen with RESULT_OK and changes the main screen's premium icon. The back
 * arrow appears only after three seconds, and the privacy and terms links open the web view screen
 * with their URLs. The long-press code dialog leaves the user unpaid. Each test starts and ends
 * with startUnpaid, because the premium state and the billing manager outlive a single test, and
 * the first-open flag is set back to true afterwards.
 */
package fxc.dev.applock.ui.subscription

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import fxc.dev.applock.R
import fxc.dev.applock.runApp
import fxc.dev.applock.ui.allow_notifications.AllowNotificationsActivity
import fxc.dev.applock.ui.main.MainActivity
import fxc.dev.applock.ui.subscription.webview.WebViewActivity
import fxc.dev.applock.utils.AppUtils
import fxc.dev.applock.utils.PrefUtils
import fxc.dev.common.Fox
import fxc.dev.fox_billing.billing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun unpaid() = startUnpaid()

    @After
    fun unpaidAgain() {
        startUnpaid()
        PrefUtils.isFirstOpenApp = true
    }

    /**
     * Builds and sets up the screen, then gives the app 300 ms before returning it.
     */
    private fun open() = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get().also { runApp(300) }

    /**
     * Robolectric records the resource id a drawable was created from, so the icon is compared by
     * its resource id.
     */
    private fun premiumIcon(main: MainActivity) = shadowOf(main.binding.mainContent.ivPremium.drawable).createdFromResId

    @Test
    fun purchaseReportedByBillingMakesTheAppPremium() {
        // Main is opened as on a later launch, with the notification permission already granted.
        PrefUtils.isFirstOpenApp = false
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        runApp(500)
        assertEquals(R.drawable.ic_premium, premiumIcon(mainScreen.get()))
        // Main is only paused and stopped, not destroyed, so the same instance can be resumed
        // later to show the new icon.
        mainScreen.pause().stop()
        val subscription = open()

        // Test code only: the purchase reaches billing the way the billing client reports one.
        val product = app.getString(R.string.billing_sub_year)
        Fox.billing.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase("""{"productId":"$product","purchaseState":0,"purchaseToken":"t","acknowledged":true}""", "s"))
        )
        runApp(300)
        // The purchase makes the app premium and closes the subscription screen with RESULT_OK.
        assertTrue(AppUtils.isPremium())
        assertTrue(subscription.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(subscription).resultCode)
        // Resuming the same main instance after the purchase shows the star icon in place of the
        // premium one.
        mainScreen.start().resume()
        runApp(300)
        assertEquals(R.drawable.ic_star, premiumIcon(mainScreen.get()))

        // A premium user skips the subscription screen after the notifications screen.
        shadowOf(app).clearNextStartedActivities()
        tap(Robolectric.buildActivity(AllowNotificationsActivity::class.java).setup().get().binding.tvSkip)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun backArrowAfterThreeSecondsAndLinksOpenTheirPages() {
        val subscription = open()
        // The info list has three rows.
        assertEquals(3, subscription.binding.rvInappInfo.adapter!!.itemCount)
        // At 2000 ms the back arrow is still hidden; after another 1000 ms it is visible.
        runApp(2000)
        assertFalse(subscription.binding.imgBack.isVisible)
        runApp(1000)
        assertTrue(subscription.binding.imgBack.isVisible)

        tap(subscription.binding.tvPrivacy)
        // The privacy intent is taken before the terms tap, so each started intent is matched to
        // its own link.
        val privacy = shadowOf(app).nextStartedActivity
        tap(subscription.binding.tvTermOfUse)
        assertEquals(WebViewActivity::class.java.name, privacy.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, privacy).setup().get()
        // The web view screen built from the privacy intent loads the privacy URL; the terms
        // intent is checked only by its extra_url value.
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(page.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals(app.getString(R.string.term_of_use_url), shadowOf(app).nextStartedActivity.getStringExtra("extra_url"))
    }

    @Test
    fun backdoorCodeUnlocksNothing() {
        val subscription = open()
        // A long press on the upgrade button opens a dialog with a single text field.
        subscription.binding.tvUpgrade.performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's only EditText is found among its focusable views; single() fails if there
        // is none or more than one.
        val focusables = dialog.window!!.decorView.getFocusables(View.FOCUS_DOWN)
        focusables.filterIsInstance<EditText>().single().setText("240722")
        // Confirming the code leaves the user unpaid and the screen open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        runApp(300)
        assertFalse(AppUtils.isPremium())
        assertFalse(subscription.isFinishing)
    }
}

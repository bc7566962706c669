/*
 * Checks the notification permission screen for an unpaid user. A denied request leaves the user
 * on the screen with the first-open flag still set. Only Skip moves on to the subscription screen,
 * and it clears that flag. The flag is set back after each test so later tests again see a first
 * open.
 */
package fxc.dev.applock.ui.allow_notifications

import android.content.pm.PackageManager
import fxc.dev.applock.runApp
import fxc.dev.applock.ui.subscription.SubscriptionActivity
import fxc.dev.applock.ui.subscription.startUnpaid
import fxc.dev.applock.ui.subscription.tap
import fxc.dev.applock.utils.PrefUtils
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

@RunWith(RobolectricTestRunner::class)
class AllowNotificationsActivityTest {
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun unpaid() = startUnpaid()

    @After
    fun firstOpenAgain() {
        PrefUtils.isFirstOpenApp = true
    }

    /**
     * Drains the queued start intents, so each call sees only the screens started since the
     * previous call.
     */
    private fun startedScreens() = generateSequence { app.nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun deniedNotificationsStayOnTheScreenUntilSkip() {
        val allow = Robolectric.buildActivity(AllowNotificationsActivity::class.java).setup().get()
        tap(allow.binding.tvConfirm)
        val request = shadowOf(allow).lastRequestedPermission
        // The request made by the tap is answered by hand with a denial, since no system dialog
        // runs here.
        allow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        runApp(300)
        assertFalse(SubscriptionActivity::class.java.name in startedScreens())
        assertTrue(PrefUtils.isFirstOpenApp)

        tap(allow.binding.tvSkip)
        assertEquals(listOf(SubscriptionActivity::class.java.name), startedScreens())
        assertFalse(PrefUtils.isFirstOpenApp)
    }
}

/*
 * Follows the permission screen that opens from the notification the locker service posts when the
 * overlay and usage access permissions are missing. The screen is built from the intent saved in
 * that notification. Next only shows a toast while permissions are missing, and the overlay switch
 * opens the system overlay settings. Permissions are then granted step by step, and pause-resume
 * cycles mirror the return from settings.
 */
package fxc.dev.applock.ui.permission

import android.app.NotificationManager
import android.provider.Settings
import fxc.dev.applock.R
import fxc.dev.applock.runApp
import fxc.dev.applock.service.AppLockerService
import fxc.dev.applock.service.grantLockerPermissions
import fxc.dev.applock.service.notification.ServiceNotificationManager
import fxc.dev.applock.service.startFromMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    @Test
    fun screenFromThePermissionNotificationClosesOnceBothPermissionsAreGranted() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Both permissions are withheld before the service starts, so it posts the permission
        // notification read below.
        grantLockerPermissions(overlay = false, usageAccess = false)
        startFromMain(AppLockerService::class.java)
        runApp(1000)
        val asking = notifications.getNotification(ServiceNotificationManager.NOTIFICATION_ID_PERMISSION)

        // The shadow of the notification's PendingIntent gives the intent it wraps, so the screen
        // starts as a tap on the notification would start it.
        val controller = Robolectric.buildActivity(
            PermissionActivity::class.java, shadowOf(asking.contentIntent).savedIntent
        ).setup()
        val screen = controller.get()
        screen.binding.btnNext.performClick()
        assertEquals(app.getString(R.string.permission_toast_enable_permissions), ShadowToast.getTextOfLatestToast())
        screen.binding.swOverlay.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).nextStartedActivity.action)

        // Back from settings with only the overlay permission: the screen stays.
        grantLockerPermissions(overlay = true, usageAccess = false)
        // Pause then resume mirrors the return from the settings screen; the switches then show
        // what has been granted so far.
        controller.pause().resume()
        assertTrue(screen.binding.swOverlay.isChecked)
        assertFalse(screen.binding.swUsageAccess.isChecked)
        assertFalse(screen.isFinishing)

        // Called with its defaults here. After the next resume the screen finishes and the
        // permission notification is cancelled.
        grantLockerPermissions()
        controller.pause().resume()
        assertTrue(screen.isFinishing)
        assertNull(notifications.getNotification(ServiceNotificationManager.NOTIFICATION_ID_PERMISSION))
    }
}

/*
 * Checks that the notification service, started from the main screen once notifications are
 * allowed, runs in the foreground under the service notification id and posts a notification with
 * the protecting title on the service channel.
 */
package fxc.dev.applock.service

import android.app.NotificationManager
import fxc.dev.applock.R
import fxc.dev.applock.service.notification.ServiceNotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {

    @Test
    fun notificationServicePostsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        val service = startFromMain(NotificationService::class.java)
        // The id Robolectric recorded for the foreground start is then used to fetch the
        // notification the manager holds.
        assertEquals(ServiceNotificationManager.NOTIFICATION_ID_SERVICE, shadowOf(service).lastForegroundNotificationId)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(ServiceNotificationManager.NOTIFICATION_ID_SERVICE)
        assertEquals(app.getString(R.string.notification_protecting_title), shadowOf(posted).contentTitle)
        assertEquals(ServiceNotificationManager.CHANNEL_ID, posted.channelId)
    }
}

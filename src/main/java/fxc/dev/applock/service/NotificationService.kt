package fxc.dev.applock.service

import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.service.notification.ServiceNotificationManager
import javax.inject.Inject

/**
 * Keeps the app's "protecting" notification up by running in the foreground with it.
 */
@AndroidEntryPoint
class NotificationService : Hilt_NotificationService() {

    @Inject
    lateinit var serviceNotificationManager: ServiceNotificationManager

    override fun onCreate() {
        super.onCreate()
        // Started with startForegroundService on API 26+, so this must run promptly.
        startForeground(
            ServiceNotificationManager.NOTIFICATION_ID_SERVICE,
            serviceNotificationManager.createNotification()
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null
}

/*
 * Creates a low-importance channel in init on API 26 or later, so it exists before either builder
 * uses CHANNEL_ID. It then builds two notifications on that channel with separate fixed ids: an
 * ongoing one, returned for a service to pass to startForeground, and an auto-cancelling one that
 * this class posts and cancels itself. Because the ids differ, showing or hiding the permission
 * notice never touches the service's notification.
 */
package fxc.dev.applock.service.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import fxc.dev.applock.R
import fxc.dev.applock.ui.permission.PermissionActivity
import javax.inject.Inject

/**
 * Builds the services' foreground notification and posts or hides the notification that asks for
 * the overlay and usage-access permissions. All notifications go to one channel.
 */
class ServiceNotificationManager @Inject constructor(private val context: Context) {

    companion object {
        /**
         * The init block and both builders use this id, so changing it would leave the old channel
         * behind under the old id.
         */
        const val CHANNEL_ID = "applock_service_channel"
        const val NOTIFICATION_ID_SERVICE = 1001
        const val NOTIFICATION_ID_PERMISSION = 1002
    }

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Channels exist only from API 26; below that, NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.applock),
                NotificationManager.IMPORTANCE_LOW
            )
            // Each new instance repeats this call, and calling it for an existing id leaves the
            // importance the user chose in place.
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * The ongoing notification the services run in the foreground with; tapping it opens the app.
     */
    fun createNotification(): Notification {
        // This is null when the package has no launcher activity; the notification then has no tap
        // action.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val pendingIntent = launchIntent?.let {
            // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_shield_lock)
            .setContentTitle(context.getString(R.string.notification_protecting_title))
            .setContentText(context.getString(R.string.notification_protecting_description))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
    }

    /**
     * Tapping it opens PermissionActivity, which hides it again once both permissions are granted.
     */
    fun showPermissionNotification() {
        val intent = Intent(context, PermissionActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT makes repeated calls reuse the matching PendingIntent instead of
        // adding another.
        val pendingIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID_PERMISSION,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_shield_lock)
            .setContentTitle(context.getString(R.string.notification_permission_need_title))
            .setContentText(context.getString(R.string.notification_permission_need_description))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Posting again with the same id replaces the shown notice rather than stacking a second
        // one.
        notificationManager.notify(NOTIFICATION_ID_PERMISSION, notification)
    }

    fun hidePermissionNotification() {
        // Cancelling an id that is not showing does nothing, so this can be called at any time.
        notificationManager.cancel(NOTIFICATION_ID_PERMISSION)
    }
}

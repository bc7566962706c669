/*
 * Starts the app's two services from a Context, starting the notification service in the
 * foreground on newer platform versions.
 */
package fxc.dev.applock.utils

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.ContextCompat

import fxc.dev.applock.service.AppLockerService
import fxc.dev.applock.service.NotificationService

object ServiceStarter {
    fun startNotificationService(context: Context) {
        // From API 26 on, startForegroundService is used, and the started service must then call
        // startForeground within seconds or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            ContextCompat.startForegroundService(context, Intent(context, NotificationService::class.java))
        }else context.startService(Intent(context, NotificationService::class.java))
    }

    fun startService(context: Context) {
        val serviceIntent = Intent(context, AppLockerService::class.java)
        context.startService(serviceIntent)
    }
}

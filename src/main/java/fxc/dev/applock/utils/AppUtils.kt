package fxc.dev.applock.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import fxc.dev.applock.extensions.openWebPage
import fxc.dev.common.Fox
import fxc.dev.common.premium

object AppUtils {
    /**
     * Follows the premium manager: true only while a subscription or purchase is active.
     */
    fun isPremium(): Boolean = Fox.premium.isSubscribed

    /**
     * The launcher icon of an installed app, or null when the package is not installed.
     */
    fun getAppIcon(context: Context, packageName: String): Drawable? {
        return try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Opens this app's store listing in the Play Store, or in the browser when the Play Store is
     * missing.
     */
    fun gotoAppInGooglePlay(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(IntentUtils.actionView("market://details?id=$packageName"))
        } catch (e: ActivityNotFoundException) {
            activity.openWebPage("https://play.google.com/store/apps/details?id=$packageName") {}
        }
    }

    /**
     * Opens this app's details screen in system settings (where permissions are granted); the
     * activity gets requestCode back in onActivityResult.
     */
    fun goToSettings(activity: Activity, requestCode: Int) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        )
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * The screen density in dots per inch, e.g. 480 on an xxhdpi screen.
     */
    fun getDensityDpi(context: Context): Int = context.resources.displayMetrics.densityDpi
}

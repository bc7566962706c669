/*
 * Builds Intents for opening a URL and for the system screens for overlay permission, app details
 * and usage access. Each call returns a new Intent that the caller must start.
 */
package fxc.dev.applock.utils

import android.content.Intent
import android.net.Uri
import android.provider.Settings

object IntentUtils {
    fun actionView(url: String) = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(url)
    )

    fun overlayIntent(packageName: String) = Intent(
        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        Uri.parse("package:$packageName")
    )

    fun settingApp(): Intent {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:applock.fakecalculator.fingerlock.com")
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Assigning flags replaces any earlier flags. NEW_TASK lets the Intent be started from a
        // context that is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    fun usageAccessIntent() = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
}

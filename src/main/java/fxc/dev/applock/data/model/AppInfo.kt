/*
 * Describes an app for listing and selection. On construction it picks a random background color
 * index and loads the icon, which replaces any values passed for those two fields.
 */
package fxc.dev.applock.data.model

import android.graphics.drawable.Drawable
import fxc.dev.applock.MainApplication
import fxc.dev.applock.constants.Constants
import fxc.dev.applock.utils.AppUtils
import kotlin.random.Random

data class AppInfo(
    val appName: String,
    val packageName: String,
    var type: Int = THIRD_APPS,
    var isSelected: Boolean = false,
    var indexBackground: Int = 0,
    var icon: Drawable? = null
) {

    companion object {
        const val SYSTEM_APP = 0
        const val THIRD_APPS = 1
        const val RECOMMENDED_APP = 2
    }

    init {
        // The upper bound is exclusive, so the index always fits BACKGROUND_COLORS.
        indexBackground = Random.nextInt(0, Constants.BACKGROUND_COLORS.size)
        icon = AppUtils.getAppIcon(MainApplication.instance, packageName)
    }
}

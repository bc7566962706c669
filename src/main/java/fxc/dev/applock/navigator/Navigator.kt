package fxc.dev.applock.navigator

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.data.model.Media
import fxc.dev.applock.data.source.browser.history.PageEntity

/**
 * Opens the app's screens from the screen that owns it.
 */
interface Navigator {
    /**
     * Opens main and closes the current screen.
     */
    fun navigateToMain()

    /**
     * Opens the pattern screen in the given state (0 create, 1 change, 2 and 3 validate). With a
     * requestCode the result comes back to the current screen's onActivityResult.
     */
    fun navigateToOverlayPattern(state: Int, requestCode: Int? = null)

    fun navigateToPermission()

    /**
     * Opens the subscription screen; finishCurrent also closes the current screen.
     */
    fun navigateToInApp(finishCurrent: Boolean)

    fun navigateToLockedApp()

    fun navigateToPrivateBrowser()

    fun navigateToThemeLock()

    fun navigateToVault()

    fun navigateToMediaList(mediaType: MediaType)

    fun navigateToMediaView(mediaType: MediaType, listMedia: ArrayList<Media>, position: Int)

    /**
     * The picked page comes back through launcher.
     */
    fun navigateToHistoryBrowser(listHistory: ArrayList<PageEntity>, launcher: ActivityResultLauncher<Intent>)

    /**
     * type: 0 booster, 1 CPU cooler, 2 battery saver.
     */
    fun navigateToCleanAnimation(type: Int)

    fun navigateToPolicy()

    fun navigateToTerm()
}

/*
 * Carries out each Navigator route by starting an activity from the one passed in. Each route uses
 * the target screen's own getIntent builder, except the subscription screen, whose intent is built
 * here. Most routes leave the current screen open: navigateToMain always closes it, and
 * navigateToInApp closes it on request. Results come back in two ways: through onActivityResult
 * when a request code is given for the pattern screen, and through the caller's launcher for
 * history.
 */
package fxc.dev.applock.navigator

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import fxc.dev.applock.R
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.data.model.Media
import fxc.dev.applock.data.source.browser.history.PageEntity
import fxc.dev.applock.ui.browser.BrowserActivity
import fxc.dev.applock.ui.browser.history.BHistoryActivity
import fxc.dev.applock.ui.cleaner.CleanerAnimationActivity
import fxc.dev.applock.ui.lockedapp.LockedAppActivity
import fxc.dev.applock.ui.main.MainActivity
import fxc.dev.applock.ui.overlay.OverlayPatternActivity
import fxc.dev.applock.ui.permission.PermissionActivity
import fxc.dev.applock.ui.subscription.SubscriptionActivity
import fxc.dev.applock.ui.subscription.webview.WebViewActivity
import fxc.dev.applock.ui.theme.ThemeActivity
import fxc.dev.applock.ui.vault.VaultActivity
import fxc.dev.applock.ui.vault.media.MediaListActivity
import fxc.dev.applock.ui.vault.media_view.MediaViewActivity

/**
 * Starts each screen with the intent its own companion builds. navController is kept for screens
 * hosted in a navigation graph; none of the routes here needs it.
 */
class NavigatorImpl(
    private val activity: Activity,
    private val navController: NavController?
) : Navigator {

    override fun navigateToMain() {
        activity.startActivity(MainActivity.getIntent(activity))
        // Finishing after starting main removes the current screen from the back stack, so
        // pressing back from main does not return to it.
        activity.finish()
    }

    override fun navigateToOverlayPattern(state: Int, requestCode: Int?) {
        val intent = OverlayPatternActivity.getIntent(activity, state)
        if (requestCode != null) {
            // Only this branch can deliver a result; without a request code, the pattern screen's
            // result is not returned to anyone.
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
    }

    override fun navigateToPermission() {
        activity.startActivity(PermissionActivity.getIntent(activity))
    }

    override fun navigateToInApp(finishCurrent: Boolean) {
        // An explicit intent with no extras, unlike the other routes.
        activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
        if (finishCurrent) activity.finish()
    }

    override fun navigateToLockedApp() {
        activity.startActivity(LockedAppActivity.getIntent(activity))
    }

    override fun navigateToPrivateBrowser() {
        activity.startActivity(BrowserActivity.getIntent(activity))
    }

    override fun navigateToThemeLock() {
        activity.startActivity(ThemeActivity.getIntent(activity))
    }

    override fun navigateToVault() {
        activity.startActivity(VaultActivity.getIntent(activity))
    }

    override fun navigateToMediaList(mediaType: MediaType) {
        activity.startActivity(MediaListActivity.getIntent(activity, mediaType))
    }

    override fun navigateToMediaView(mediaType: MediaType, listMedia: ArrayList<Media>, position: Int) {
        activity.startActivity(MediaViewActivity.getIntent(activity, mediaType, listMedia, position))
    }

    override fun navigateToHistoryBrowser(
        listHistory: ArrayList<PageEntity>,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // activity serves only as the Context for the intent. The launch itself goes through the
        // launcher, which owns the result callback.
        launcher.launch(BHistoryActivity.getIntent(activity, listHistory))
    }

    override fun navigateToCleanAnimation(type: Int) {
        activity.startActivity(CleanerAnimationActivity.getIntent(activity, type))
    }

    override fun navigateToPolicy() {
        // Both legal pages read their address from string resources, so changing a URL needs no
        // code change. The page opens in WebViewActivity.
        activity.startActivity(
            WebViewActivity.getIntent(activity, activity.getString(R.string.privacy_policy_url))
        )
    }

    override fun navigateToTerm() {
        activity.startActivity(
            WebViewActivity.getIntent(activity, activity.getString(R.string.term_of_use_url))
        )
    }
}

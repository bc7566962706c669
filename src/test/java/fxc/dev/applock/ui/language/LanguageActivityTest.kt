/*
 * Walks the first-open flow for an unpaid user: pick a language, page through the introduction,
 * answer the notification permission, back out of the subscription and land on main. follow pops
 * the next started intent, checks its target class, clears the rest of the queue and builds that
 * activity, so each screen is driven in the order the app starts them. A second test checks that
 * back on the language screen asks first and that the dialog's exit button finishes it. The
 * first-open flag is restored after each test.
 */
package fxc.dev.applock.ui.language

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import fxc.dev.applock.R
import fxc.dev.applock.runApp
import fxc.dev.applock.ui.allow_notifications.AllowNotificationsActivity
import fxc.dev.applock.ui.introduction.IntroductionActivity
import fxc.dev.applock.ui.main.MainActivity
import fxc.dev.applock.ui.subscription.SubscriptionActivity
import fxc.dev.applock.ui.subscription.startUnpaid
import fxc.dev.applock.ui.subscription.tap
import fxc.dev.applock.utils.PrefUtils
import fxc.dev.applock.widgets.dialog.ExitAppDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun unpaid() = startUnpaid()

    @After
    fun firstOpenAgain() {
        // The flow under test clears this flag, so it is set back for whichever test runs next.
        PrefUtils.isFirstOpenApp = true
    }

    /** Opens the screen the last one started, as the system would. */
    private fun <T : Activity> follow(type: Class<T>): T {
        val intent = app.nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Clearing the queue means a later nextStartedActivity only sees starts made after this
        // point.
        app.clearNextStartedActivities()
        return Robolectric.buildActivity(type, intent).setup().get().also { runApp(300) }
    }

    @Test
    fun firstOpenWalksToMainUnpaid() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        runApp(300)
        val rows = language.binding.rvLanguage
        // Six languages; after the tap on row 1, only de_DE is selected in the view model.
        assertEquals(6, rows.adapter!!.itemCount)
        tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(listOf("de_DE"), language.viewModel.languageList.value!!.filter { it.selected }.map { it.langCode })
        // Only row 1's tick is visible, matching the single selected language.
        val ticks = (0 until 6).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.view.View>(R.id.ivSelect).isVisible }
        assertEquals(listOf(false, true, false, false, false, false), ticks)
        tap(language.binding.tvConfirm)
        assertTrue(language.isFinishing)

        val intro = follow(IntroductionActivity::class.java)
        tap(intro.binding.tvConfirm)
        // Two taps move the pager from page 0 to page 2; nothing has been started yet, and the
        // third tap leaves the introduction.
        tap(intro.binding.tvConfirm)
        assertEquals(2, intro.binding.viewPager.currentItem)
        assertNull(app.nextStartedActivity)
        tap(intro.binding.tvConfirm)

        val allow = follow(AllowNotificationsActivity::class.java)
        tap(allow.binding.tvConfirm)
        val request = shadowOf(allow).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric does not answer the request itself, so the grant is set on the shadow and
        // the callback gets the same request code and permissions.
        allow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        runApp(300)
        // The first open counts as done once the permission answer arrives, before main is
        // reached.
        assertFalse(PrefUtils.isFirstOpenApp)

        val toSubscription = app.nextStartedActivity
        val subscription = Robolectric.buildActivity(SubscriptionActivity::class.java, toSubscription).setup().get()
        // Backing out of the subscription finishes it with RESULT_CANCELED, which is then handed
        // to the allow screen as the answer to its start.
        subscription.onBackPressedDispatcher.onBackPressed()
        runApp(300)
        assertTrue(subscription.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(subscription).resultCode)
        shadowOf(allow).receiveResult(toSubscription, Activity.RESULT_CANCELED, null)
        runApp(300)
        assertTrue(allow.isFinishing)
        // Only after that cancelled result does the allow screen finish and start main.
        assertFalse(follow(MainActivity::class.java).isFinishing)
    }

    @Test
    fun backAsksFirstAndExitClosesTheTask() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        language.onBackPressedDispatcher.onBackPressed()
        runApp(300)
        assertFalse(language.isFinishing)
        val dialog = language.supportFragmentManager.findFragmentByTag(ExitAppDialog.TAG) as DialogFragment
        tap(dialog.requireView().findViewById<android.view.View>(R.id.btn_exit)!!)
        assertTrue(language.isFinishing)
    }
}

/*
 * Covers main once the first open is done: the services it starts, the premium card, the strip of
 * locked-app icons, the feature cards, the drawer switches that need a pattern or permissions, and
 * back handling. open resets the preferences, marks the first open done, grants notifications and
 * builds main from an explicit intent. install registers launcher packages, each with its own
 * ColorDrawable as icon, so the strip's images can be compared by identity. Patterns and locked
 * apps are written through main's view-model repository, and started screens are read from the
 * shadow application's queue.
 */
package fxc.dev.applock.ui.main

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.view.GravityCompat
import fxc.dev.applock.R
import fxc.dev.applock.data.source.lockedapp.LockedAppEntity
import fxc.dev.applock.data.source.pattern.PatternDot
import fxc.dev.applock.data.source.pattern.PatternDotMetadata
import fxc.dev.applock.data.source.pattern.PatternEntity
import fxc.dev.applock.extensions.SingleClick
import fxc.dev.applock.runApp
import fxc.dev.applock.service.AppLockerService
import fxc.dev.applock.service.NotificationService
import fxc.dev.applock.ui.browser.BrowserActivity
import fxc.dev.applock.ui.lockedapp.LockedAppActivity
import fxc.dev.applock.ui.overlay.OverlayPatternActivity
import fxc.dev.applock.ui.subscription.SubscriptionActivity
import fxc.dev.applock.ui.theme.ThemeActivity
import fxc.dev.applock.ui.vault.VaultActivity
import fxc.dev.applock.utils.PrefUtils
import fxc.dev.applock.widgets.dialog.ExitAppDialog
import fxc.dev.applock.widgets.dialog.alert.TAlertDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** Main opened as the app opens it once the first open is done. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(): MainActivity {
        // The reset runs first, so a preference left by an earlier test cannot change what main
        // shows.
        freshPrefs()
        PrefUtils.isFirstOpenApp = false
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        runApp(1000)
        return activity
    }

    /** Preferences outlive the test's application: back to a fresh install's. */
    @After
    fun freshPrefs() {
        PrefUtils.isFirstOpenApp = true
        PrefUtils.hiddenDrawingMode = false
        PrefUtils.lockAllApps = false
    }

    private fun click(view: View) {
        // Zeroing the last click time lets taps follow each other without the guard dropping them.
        SingleClick.sLastClickTime = 0
        view.performClick()
        runApp(300)
    }

    private fun install(vararg packages: String) = packages.map { name ->
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name }
        })
        val main = ComponentName(name, "$name.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Each package gets a separate drawable object, and install returns them in name order, so
        // the strip tests can check this exact instance with assertSame.
        ColorDrawable(name.length).also { pm.setApplicationIcon(name, it) }
    }

    private fun storePattern(activity: MainActivity) {
        // Dots (0,0), (1,0), (2,0) and (2,1) give main a stored pattern, which the drawer switch
        // and change-pattern row check for.
        activity.viewModel.localRepository.createPattern(PatternEntity(PatternDotMetadata(listOf(PatternDot(0, 0), PatternDot(1, 0), PatternDot(2, 0), PatternDot(2, 1)))))
        runApp(1000)
    }

    /**
     * first() reads the flow's current list once.
     */
    private fun lockedApps(activity: MainActivity) = runBlocking { activity.viewModel.localRepository.getLockedApps().first() }

    /**
     * Null when nothing was started, which the change-pattern check without a pattern relies on.
     */
    private fun startedActivity() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun openStartsBothServicesAndShowsTheUnpaidPremiumIcon() {
        val activity = open()
        // generateSequence stops at the first null, so every queued service start is drained into
        // a set and their order does not matter.
        val services = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toSet()
        assertEquals(setOf(AppLockerService::class.java.name, NotificationService::class.java.name), services)
        assertEquals(R.drawable.ic_premium, shadowOf(activity.binding.mainContent.ivPremium.drawable).createdFromResId)
        click(activity.binding.mainContent.cvPremium)
        assertEquals(SubscriptionActivity::class.java.name, startedActivity())
    }

    @Test
    fun lockedAppsStripShowsNewestThreeAndTheRestAsACount() {
        // install returns icons in the same order as the names, so icons[i] belongs to index i in
        // lock below.
        val icons = install("a.one", "b.two", "c.three", "d.four", "e.five")
        val activity = open()
        val strip = activity.binding.mainContent
        val slots = listOf(strip.flLockedApp1, strip.flLockedApp2, strip.flLockedApp3)
        val images = listOf<ImageView>(strip.ivLockedApp1, strip.ivLockedApp2, strip.ivLockedApp3)
        fun lock(vararg indexes: Int) {
            // Indexes pick packages from the same name list; the label is not checked.
            indexes.forEach { activity.viewModel.localRepository.addLockedApp(LockedAppEntity(listOf("a.one", "b.two", "c.three", "d.four", "e.five")[it], "App $it", 0)) }
            runApp(1000)
        }

        // 0 locked: three empty slots, no count.
        assertTrue(slots.all { it.visibility == View.VISIBLE } && images.all { it.drawable == null })
        assertEquals(View.INVISIBLE, strip.tvMoreLockApp.visibility)

        // 2 locked: newest first, the third slot removed.
        lock(0, 1)
        // b.two, locked after a.one, is newest and fills the first slot.
        assertSame(icons[1], images[0].drawable)
        assertSame(icons[0], images[1].drawable)
        assertEquals(View.GONE, slots[2].visibility)
        assertEquals(View.INVISIBLE, strip.tvMoreLockApp.visibility)

        // 5 locked: the three newest and "+2 apps".
        lock(2, 3, 4)
        // With five locked, the newest three are e, d and c, in that order.
        assertEquals(listOf(icons[4], icons[3], icons[2]), images.map { it.drawable })
        assertEquals(View.VISIBLE, slots[2].visibility)
        assertEquals(View.VISIBLE, strip.tvMoreLockApp.visibility)
        // 5 locked − 3 shown = 2, the number in the count text.
        assertEquals("+2 apps", strip.tvMoreLockApp.text.toString())

        // Straight from 5 to none: empty slots and no stale count.
        activity.displayLockedApp(emptyList())
        assertTrue(slots.all { it.visibility == View.VISIBLE } && images.all { it.drawable == null })
        assertEquals(View.INVISIBLE, strip.tvMoreLockApp.visibility)
    }

    @Test
    fun eachCardOpensItsScreenAfterTheInterstitial() {
        val activity = open()
        val content = activity.binding.mainContent
        mapOf(
            content.clLockedApp to LockedAppActivity::class.java,
            content.clBrowser to BrowserActivity::class.java,
            content.clTheme to ThemeActivity::class.java,
            content.clVault to VaultActivity::class.java
        ).forEach { (card, screen) ->
            click(card)
            // Each card is checked only through the screen it started.
            assertEquals(screen.name, startedActivity())
        }
    }

    @Test
    fun drawerSettingsNeedAPattern() {
        val activity = open()
        val nav = activity.binding.navContent
        click(nav.swHideDraw)
        // With no pattern the switch is turned back off, the preference stays false and an alert
        // is shown.
        assertFalse(nav.swHideDraw.isChecked)
        assertFalse(PrefUtils.hiddenDrawingMode)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(TAlertDialog.TAG))
        click(nav.clChangePattern)
        // Change pattern starts nothing while no pattern is stored.
        assertNull(startedActivity())

        storePattern(activity)
        click(nav.swHideDraw)
        assertTrue(nav.swHideDraw.isChecked)
        assertTrue(PrefUtils.hiddenDrawingMode)
        click(nav.clChangePattern)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(OverlayPatternActivity::class.java.name, next.component!!.className)
        // -1 as the default makes a missing PATTERN_STATE extra fail the check for 1.
        assertEquals(1, next.getIntExtra(OverlayPatternActivity.PATTERN_STATE, -1))
    }

    @Test
    fun lockAllNeedsBothPermissionsThenLocksEveryInstalledApp() {
        install("a.one", "b.two", "c.three")
        val activity = open()
        val lockAll = activity.binding.navContent.swLockAllApp
        storePattern(activity)

        // With a pattern stored but neither overlay nor usage access granted, the switch stays off
        // and nothing is locked.
        click(lockAll)
        assertFalse(lockAll.isChecked || PrefUtils.lockAllApps)
        assertTrue(lockedApps(activity).isEmpty())

        // Both permissions are then granted: drawing over other apps, and the usage-stats app op
        // for this uid and package.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        click(lockAll)
        runApp(1000)
        assertTrue(PrefUtils.lockAllApps)
        // Exactly the three installed launcher packages are locked; the test app itself is not
        // among them.
        assertEquals(setOf("a.one", "b.two", "c.three"), lockedApps(activity).map { it.packageName }.toSet())
    }

    @Test
    fun backClosesTheDrawerFirstThenAsksToExit() {
        val activity = open()
        // false opens the drawer without animation, so it is open at once.
        activity.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        activity.onBackPressedDispatcher.onBackPressed()
        // The drawer slides shut in its draw calls.
        repeat(5) { runApp(100); activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        // The first back only closes the drawer; no exit dialog is shown.
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        assertNull(activity.supportFragmentManager.findFragmentByTag(ExitAppDialog.TAG))

        // With the drawer closed, back shows the exit dialog, and its exit button finishes main.
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = activity.supportFragmentManager.findFragmentByTag(ExitAppDialog.TAG) as ExitAppDialog
        click(dialog.requireView().findViewById(R.id.btn_exit))
        assertTrue(activity.isFinishing)
    }
}

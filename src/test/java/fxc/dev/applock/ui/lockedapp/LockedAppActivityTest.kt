/*
 * Tests the app-lock screen against fake installed apps: setUp installs two launcher packages in
 * the shadow package manager and builds main, and each test opens the screen through main's card.
 * Rows are read from the LockAppAdapter's current list as package and selected pairs, and the
 * helpers wait for them because the lists fill in asynchronously. Taps are spaced by real sleeps
 * so the click guard accepts them. The tests cover which list each app lands in, the need for a
 * stored pattern, and how lock taps change the database and the lock-all preference.
 */
package fxc.dev.applock.ui.lockedapp

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fxc.dev.applock.R
import fxc.dev.applock.adapter.LockAppAdapter
import fxc.dev.applock.data.source.lockedapp.LockedAppEntity
import fxc.dev.applock.data.source.pattern.PatternDot
import fxc.dev.applock.data.source.pattern.PatternDotMetadata
import fxc.dev.applock.data.source.pattern.PatternEntity
import fxc.dev.applock.extensions.SingleClick
import fxc.dev.applock.runApp
import fxc.dev.applock.ui.main.MainActivity
import fxc.dev.applock.utils.PrefUtils
import fxc.dev.applock.widgets.dialog.alert.TAlertDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lock apps, opened from the main screen's card, over apps installed in the package manager. */
@RunWith(RobolectricTestRunner::class)
class LockedAppActivityTest {
    /**
     * The real application, used for the package manager, its shadow and the started-intent queue.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    /**
     * A getter, so main's view model is read only after setUp has built main.
     */
    private val repository get() = main.viewModel.localRepository

    @Before
    fun setUp() {
        // Packages are installed before main and the screen are built, so both see them from the
        // start.
        install("com.example.bank", "Bank")
        install("com.android.chrome", "Chrome")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS) // allowed at the first open; a pending request would outlive the test
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runApp(1500)
    }

    // Kotpref keeps its preferences object across tests in one run.
    @After
    fun resetPrefs() {
        PrefUtils.lockAllApps = false
    }

    private fun install(pkg: String, label: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            // nonLocalizedLabel gives each app a label without any string resource.
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val activity = ComponentName(pkg, "$pkg.Main")
        // A launcher activity with a MAIN/LAUNCHER filter makes a query for launcher activities
        // return this package.
        pm.addActivityIfNotPresent(activity)
        pm.addIntentFilterForActivity(
            activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
    }

    /**
     * Four dots, (0,0), (1,1), (2,2) and (2,1), make a stored pattern, which the toggle tests need
     * before any lock is written.
     */
    private fun createPattern() = repository.createPattern(
        PatternEntity(PatternDotMetadata(listOf(PatternDot(0, 0), PatternDot(1, 1), PatternDot(2, 2), PatternDot(2, 1))))
    )

    /** Taps as a user does: SingleClick drops a click within 600 ms (real time) of the last one. */
    private fun tap(view: View) {
        // The guard here is met by sleeping MIN_CLICK_LONG_INTERVAL in real time rather than by
        // resetting the last click time.
        Thread.sleep(SingleClick.MIN_CLICK_LONG_INTERVAL.toLong())
        view.performClick()
        runApp(1000)
    }

    private fun openLockApps(): LockedAppActivity {
        tap(main.findViewById(R.id.cl_locked_app))
        // The card's tap is checked only through the intent it started, which is then built into
        // the screen.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(LockedAppActivity::class.java, intent).setup().get().also { runApp(1000) }
    }

    private fun LockedAppActivity.list(id: Int): RecyclerView =
        supportFragmentManager.fragments.last { it.view?.findViewById<View>(id) != null }.requireView().findViewById(id)!!

    private fun RecyclerView.rows() = (adapter as LockAppAdapter).currentList.map { it.packageName to it.isSelected }

    /** Rows arrive through ListAdapter's diff on a background thread. */
    private fun RecyclerView.assertRows(vararg expected: Pair<String, Boolean>) {
        runApp(5000) { rows() == expected.toList() }
        assertEquals(expected.toList(), rows())
    }

    private fun RecyclerView.tap(pkg: String) {
        // indexOfFirst gives -1 for a package not in the list, so the holder stays null until the
        // wait runs out and the !! fails.
        fun row() = findViewHolderForAdapterPosition(
            (adapter as LockAppAdapter).currentList.indexOfFirst { it.packageName == pkg })
        runApp(5000) { row() != null }
        // The tap goes to the row's content view, not the whole item.
        tap(row()!!.itemView.findViewById(R.id.cl_content))
    }

    /**
     * Snapshot of the locked package names, taken once from the repository's flow.
     */
    private fun lockedInDb() = runBlocking { repository.getLockedApps().first().map { it.packageName } }

    @Test
    fun installedAppsGoToTheirListLockedFirst() {
        install("com.example.notes", "Notes")
        // Notes is locked before the screen opens, so it must arrive already selected.
        repository.addLockedApp(LockedAppEntity("com.example.notes", "Notes", 1))
        val screen = openLockApps()
        assertEquals(screen.getString(R.string.app_lock), screen.findViewById<TextView>(R.id.tv_title).text)
        // Chrome is expected in rv_locked_app and not in the general list.
        screen.list(R.id.rv_locked_app).assertRows("com.android.chrome" to false)
        // The app itself is never listed; the locked app leads the general list.
        screen.list(R.id.rv_general_app).assertRows("com.example.notes" to true, "com.example.bank" to false)
    }

    @Test
    fun tapWithoutPatternAsksForOneAndLocksNothing() {
        val screen = openLockApps()
        screen.list(R.id.rv_general_app).tap("com.example.bank")
        // Without a stored pattern the tap shows an alert and writes nothing to the database.
        assertTrue(screen.supportFragmentManager.fragments.any { it is TAlertDialog })
        assertEquals(emptyList<String>(), lockedInDb())
    }

    @Test
    fun tapTogglesTheLockAndTheLockedListShowsIt() {
        createPattern()
        // Lock-all starts on, to show that locking one app keeps it on and unlocking one turns it
        // off.
        PrefUtils.lockAllApps = true
        val screen = openLockApps()
        val general = screen.list(R.id.rv_general_app)
        general.tap("com.example.bank")
        assertEquals(listOf("com.example.bank"), lockedInDb())
        assertTrue(PrefUtils.lockAllApps)
        general.tap("com.example.bank")
        assertEquals(emptyList<String>(), lockedInDb())
        assertFalse(PrefUtils.lockAllApps)
        general.tap("com.example.bank")
        // A third tap locks the app again, and the row's selected flag follows the database.
        assertEquals(listOf("com.example.bank" to true), general.rows())

        // Switching to the locked tab lists the one locked package.
        tap(screen.findViewById(R.id.tv_locked_app))
        screen.list(R.id.rv_locked_app).assertRows("com.example.bank" to true)
    }

    @Test
    fun unlockingFromLockedListRemovesItAndTurnsLockAllOff() {
        createPattern()
        repository.addLockedApp(LockedAppEntity("com.example.bank", "Bank", 1))
        PrefUtils.lockAllApps = true
        val screen = openLockApps()
        tap(screen.findViewById(R.id.tv_locked_app))
        val locked = screen.list(R.id.rv_locked_app)
        locked.tap("com.example.bank")
        // No expected pairs: the locked list must become empty.
        locked.assertRows()
        assertTrue(screen.findViewById<View>(R.id.tv_empty).isVisible)
        assertEquals(emptyList<String>(), lockedInDb())
        assertFalse(PrefUtils.lockAllApps)

        // Back on all apps the lists are read again.
        tap(screen.findViewById(R.id.tv_all_app))
        screen.list(R.id.rv_general_app).assertRows("com.example.bank" to false)
    }
}

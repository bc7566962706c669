/*
 * Checks that running the booster from the cleaner screen stores the run time in seconds and hides
 * the booster hint until seven whole hours have passed, while the CPU cooler time stays zero. Both
 * timestamps are cleared before the run and again after the test, so values left by another test
 * cannot hide a hint.
 */
package fxc.dev.applock.ui.cleaner

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import fxc.dev.applock.R
import fxc.dev.applock.extensions.SingleClick
import fxc.dev.applock.runApp
import fxc.dev.applock.ui.main.MainActivity
import fxc.dev.applock.utils.PrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanerActivityTest {
    // Kotpref keeps its preferences object across tests in one run.
    @After
    fun resetPrefs() {
        // Zero counts as never run, which the test relies on for both hints to start visible.
        PrefUtils.lastBooster = 0
        PrefUtils.lastCPUCooler = 0
    }

    @Test
    fun runningTheBoosterStoresItsTimeAndHidesItsHint() {
        PrefUtils.lastBooster = 0
        PrefUtils.lastCPUCooler = 0
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS) // allowed at the first open; a pending request would outlive the test
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runApp(1500)
        // Main is set up first, and the cleaner's intent comes from CleanerActivity.getIntent with
        // main as the context.
        val cleaner = Robolectric.buildActivity(CleanerActivity::class.java, CleanerActivity.getIntent(main)).setup()
        val hint = cleaner.get().findViewById<TextView>(R.id.tv_booster_info)
        // The hint shows a percentage from 70 to 90 inclusive, as the regex accepts.
        assertTrue(hint.isVisible && hint.text.matches(Regex("(7\\d|8\\d|90)%")))

        // SingleClick drops a tap within 300 ms (real time) of the last accepted click.
        Thread.sleep(SingleClick.MIN_CLICK_INTERVAL.toLong())
        cleaner.get().findViewById<View>(R.id.ll_booster).performClick()
        runApp(500)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CleanerAnimationActivity.BOOSTER, intent.getIntExtra(CleanerAnimationActivity.CLEAN_TYPE, -1))
        // The cleaner is paused and stopped as it would be under the animation screen, so its
        // restart below runs the lifecycle that re-checks the hint.
        cleaner.pause().stop()
        // Seconds, the unit PrefUtils.lastBooster is compared in below.
        val start = System.currentTimeMillis() / 1000
        val run = Robolectric.buildActivity(CleanerAnimationActivity::class.java, intent).setup().get()
        // Waits for the done panel, which the animation screen shows once the run completes.
        runApp(5000) { run.findViewById<View>(R.id.cl_done).isVisible }
        assertTrue(run.findViewById<View>(R.id.cl_done).isVisible)
        assertTrue(PrefUtils.lastBooster in start..System.currentTimeMillis() / 1000)
        assertEquals(0L, PrefUtils.lastCPUCooler)

        run.finish()
        cleaner.restart().start().resume()
        assertFalse(hint.isVisible)
        assertTrue(cleaner.get().findViewById<View>(R.id.tv_cpu_cooler_info).isVisible)

        // The hint comes back once seven whole hours have passed since the run.
        val now = System.currentTimeMillis() / 1000
        // 7 × 3600 = 25200 s; 60 s short of that, at 25140 s, the hint must stay hidden.
        PrefUtils.lastBooster = now - 7 * 3600 + 60
        // Pause and resume re-run the check against the stored time without building a new
        // activity.
        cleaner.pause().resume()
        assertFalse(hint.isVisible)
        // At exactly 25200 s the hint shows, so the seven-hour boundary is inclusive.
        PrefUtils.lastBooster = now - 7 * 3600
        cleaner.pause().resume()
        assertTrue(hint.isVisible)
    }
}

/*
 * Opens the theme picker from the main screen's theme card and checks its status bar and its grid
 * of 13 items. It then picks item 4 and checks the stored background index, the check marks and
 * the gradient of a newly built pattern screen. The background index is set to 0 before the test
 * and reset after it, so item 0 starts out checked.
 */
package fxc.dev.applock.ui.theme

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fxc.dev.applock.R
import fxc.dev.applock.extensions.SingleClick
import fxc.dev.applock.runApp
import fxc.dev.applock.ui.main.MainActivity
import fxc.dev.applock.ui.overlay.OverlayPatternActivity
import fxc.dev.applock.utils.PrefUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
class ThemeActivityTest {
    // Kotpref keeps its preferences object across tests in one run.
    @After
    fun resetPrefs() {
        PrefUtils.indexBackground = 0
    }

    @Test
    fun choosingAThemeStoresItAndThePatternScreenFollows() {
        PrefUtils.indexBackground = 0
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS) // allowed at the first open; a pending request would outlive the test
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Main is given 1500 ms after setup before the sleep and the card tap.
        runApp(1500)
        // SingleClick drops a card tap within 600 ms (real time) of the last accepted click.
        Thread.sleep(SingleClick.MIN_CLICK_LONG_INTERVAL.toLong())
        main.findViewById<View>(R.id.cl_theme).performClick()
        runApp(700)
        // The card tap only records an intent; the theme screen is built from that intent as the
        // app would start it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val theme = Robolectric.buildActivity(ThemeActivity::class.java, intent).setup().get()
        runApp(500)
        // Light status bar icons over the dark bar colour: the dark-icon flag is not set.
        assertEquals(0, theme.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        val grid = theme.findViewById<RecyclerView>(R.id.rv_theme)
        // The grid lists 13 themes.
        assertEquals(13, grid.adapter!!.itemCount)
        // A row counts as checked when its rl_check view is visible.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // then fails.
        fun checked(position: Int) =
            grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.rl_check).isVisible
        assertTrue(checked(0))

        // Tapping item 4 stores index 4 and moves the check mark from item 0 to item 4.
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        runApp(500)
        assertEquals(4, PrefUtils.indexBackground)
        assertTrue(checked(4))
        assertFalse(checked(0))

        // A new pattern screen in state 0, built with main as its context, takes its background
        // from the stored index when it is set up.
        val pattern = Robolectric.buildActivity(
            OverlayPatternActivity::class.java, OverlayPatternActivity.getIntent(main, 0)
        ).setup().get()
        val background = pattern.findViewById<View>(R.id.rl_main).background as GradientDrawable
        // GradientDrawable.colors gives the gradient's stops in order; two stops are expected for
        // index 4.
        assertArrayEquals(intArrayOf(Color.parseColor("#536976"), Color.parseColor("#292E49")), background.colors)
    }
}

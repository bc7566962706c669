/*
 * Drives the pattern lock screen in three modes with synthetic touches and checks the prompt text,
 * the stored pattern and whether the screen finishes. By the test names, state 0 creates a
 * pattern, state 1 changes it and state 2 validates it. drawPattern turns cell numbers (0..8, row
 * by row) into one down, a move per cell and one up. storePattern writes a pattern with the same
 * numbering and stored reads it back, so tests compare plain lists such as [6, 4, 2]. open keeps
 * the controller so a test can later pause, stop and destroy the same screen, and the fingerprint
 * preference is switched off after every test.
 */
package fxc.dev.applock.ui.overlay

import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.andrognito.patternlockview.PatternLockView
import fxc.dev.applock.R
import fxc.dev.applock.base.BaseVM
import fxc.dev.applock.data.source.pattern.PatternDot
import fxc.dev.applock.data.source.pattern.PatternDotMetadata
import fxc.dev.applock.data.source.pattern.PatternEntity
import fxc.dev.applock.runApp
import fxc.dev.applock.utils.PrefUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

/** Draws through the dots (cells 0..8, row by row) with real touches, as a finger would. */
fun drawPattern(view: PatternLockView, vararg cells: Int) {
    // Each dot is centred in one third of the view's width. For a view 300 px wide the step is
    // 100, so cell 5 (column 2, row 1) is touched at (250, 150). The same step is used for y, so
    // the grid is taken as square.
    val step = view.width / 3f
    // One timestamp is both down time and event time for every event, so all the events form one
    // gesture that starts at t.
    val t = SystemClock.uptimeMillis()
    fun touch(action: Int, cell: Int) {
        // The column is cell % 3 and the row is cell / 3, each plus half a step to hit the dot's
        // centre; the last argument is the meta state.
        val e = MotionEvent.obtain(t, t, action, (cell % 3 + 0.5f) * step, (cell / 3 + 0.5f) * step, 0)
        view.dispatchTouchEvent(e)
        // Events from MotionEvent.obtain come from a shared pool and are handed back once
        // dispatched.
        e.recycle()
    }
    // The finger goes down on the first cell, moves through every cell (the first included) and
    // lifts on the last. An empty cells array makes first() throw NoSuchElementException.
    touch(MotionEvent.ACTION_DOWN, cells.first())
    cells.forEach { touch(MotionEvent.ACTION_MOVE, it) }
    touch(MotionEvent.ACTION_UP, cells.last())
}

/** Stores the pattern through the app's repository (cells as in [drawPattern]). */
fun storePattern(vm: BaseVM, vararg cells: Int) =
    vm.localRepository.createPattern(PatternEntity(PatternDotMetadata(cells.map { PatternDot(it % 3, it / 3) })))

@RunWith(RobolectricTestRunner::class)
class OverlayPatternActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun resetPrefs() {
        // Reset after each test so that the fingerprint test's setting does not reach the next
        // test.
        PrefUtils.fingerprintLock = false
    }

    // Set by the latest open call; the fingerprint test uses it to take the screen through pause,
    // stop and destroy.
    private lateinit var controller: ActivityController<OverlayPatternActivity>

    // state becomes the PATTERN_STATE of the intent. Any stored cells are written after setup and
    // before runApp(300), so the pattern is in the repository before the first draw.
    private fun open(state: Int, vararg stored: Int): OverlayPatternActivity {
        controller = Robolectric.buildActivity(
            OverlayPatternActivity::class.java, OverlayPatternActivity.getIntent(app, state)
        ).setup()
        val activity = controller.get()
        if (stored.isNotEmpty()) storePattern(activity.viewModel, *stored)
        runApp(300)
        return activity
    }

    // A predicate of { false } never ends the wait early, so runApp is given its whole 5000 ms.
    private fun OverlayPatternActivity.draw(vararg cells: Int, until: () -> Boolean) {
        drawPattern(binding.patternLockView, *cells)
        runApp(5000, until)
    }

    private fun OverlayPatternActivity.prompt() = binding.tvPrompt.text.toString()

    // Takes the first value the repository's pattern flow emits and maps each dot to row * 3 +
    // column, the numbering drawPattern uses; row 2, column 0 gives 6. Returns null when that
    // value is null.
    private fun OverlayPatternActivity.stored() =
        runBlocking { viewModel.localRepository.getPattern().first() }?.patternMetadata?.pattern
            ?.map { it.row * 3 + it.column }

    @Test
    fun createStoresThePatternOnlyWhenTheTwoDrawsMatch() {
        // Nothing is stored, so state 0 starts at the draw title.
        val screen = open(0)
        assertEquals(app.getString(R.string.draw_pattern_title), screen.prompt())
        screen.draw(0, 1, 2, 5) { false }
        assertEquals(app.getString(R.string.redraw_pattern_title), screen.prompt())
        // This second draw differs only in its last dot (4 instead of 5), so nothing is stored,
        // the error prompt shows and the screen stays open.
        screen.draw(0, 1, 2, 4) { false }
        assertEquals(app.getString(R.string.recreate_pattern_error), screen.prompt())
        assertNull(screen.stored())
        assertFalse(screen.isFinishing)

        // The mismatch starts over: the next draw is a new first draw.
        screen.draw(6, 4, 2) { false }
        // A second draw that matches stores the pattern, sets RESULT_OK and finishes the screen;
        // the wait ends as soon as isFinishing is true.
        screen.draw(6, 4, 2) { screen.isFinishing }
        assertEquals(listOf(6, 4, 2), screen.stored())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun changeAsksForTheOldPatternFirst() {
        // State 1 with 0-3-6-7 already stored, so the old pattern has to be drawn first.
        val screen = open(1, 0, 3, 6, 7)
        assertEquals(app.getString(R.string.draw_old_pattern_title), screen.prompt())
        val wrong = app.getString(R.string.draw_old_pattern_error)
        // A wrong old pattern only changes the prompt to the error text.
        screen.draw(0, 1, 2) { screen.prompt() == wrong }
        assertEquals(wrong, screen.prompt())

        val next = app.getString(R.string.draw_pattern_title)
        // The right old pattern leads into the same two-draw flow as state 0, beginning at the
        // draw title.
        screen.draw(0, 3, 6, 7) { screen.prompt() == next }
        assertEquals(next, screen.prompt())
        screen.draw(2, 4, 6) { false }
        screen.draw(2, 4, 6) { screen.isFinishing }
        // The new pattern replaces the old one in the repository.
        assertEquals(listOf(2, 4, 6), screen.stored())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun validationReportsEveryWrongPatternAndClosesOnTheRightOne() {
        // State 2 checks each draw against the stored 0-3-6-7.
        val screen = open(2, 0, 3, 6, 7)
        val wrong = app.getString(R.string.overlay_prompt_pattern_title_wrong)
        screen.draw(0, 1, 2) { screen.prompt() == wrong }
        assertEquals(wrong, screen.prompt())
        // A second wrong pattern in a row is reported again (prompt set and shaken once more).
        screen.binding.tvPrompt.text = ""
        // The prompt was cleared just before, so this wait can only end when the screen writes the
        // error text again, not on the text left from the first wrong draw.
        screen.draw(0, 1, 2) { screen.prompt() == wrong }
        assertEquals(wrong, screen.prompt())
        assertFalse(screen.isFinishing)

        // The right pattern finishes the screen.
        screen.draw(0, 3, 6, 7) { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun enrolledFingerprintUnlocksWhenTheSettingIsOn() {
        // The setting, the fingerprint system feature, detected hardware and one enrolled
        // fingerprint are all in place before the screen opens.
        PrefUtils.fingerprintLock = true
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        // Robolectric's shadow of the system FingerprintManager lets the test enrol fingerprints
        // and report a successful match.
        val fingerprints: ShadowFingerprintManager = Shadow.extract(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
        val screen = open(2, 0, 3, 6, 7)
        assertEquals(View.VISIBLE, screen.binding.ivFingerprint.visibility)

        // A match reported through the shadow closes the screen without any pattern being drawn.
        fingerprints.authenticationSucceeds()
        runApp(2000) { screen.isFinishing }
        assertTrue(screen.isFinishing)

        // Once the screen is gone, nothing listens for fingers any more.
        controller.pause().stop().destroy()
        // The assertion expects the shadow to throw IllegalStateException because, after destroy,
        // no authentication request is still open.
        assertThrows(IllegalStateException::class.java) { fingerprints.authenticationSucceeds() }
    }
}

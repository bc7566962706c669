/*
 * Covers a later launch with a pattern stored: the splash opens the pattern screen in state 3 and
 * then goes on to the subscription screen or to main. openValidationFromSplash stores a pattern
 * through the splash's own view model and waits for the splash's next start. It checks that the
 * started intent targets the pattern screen with state 3 and builds that screen from it. The
 * splash is kept in a field so a test can push its state to main, while pattern screens are opened
 * and destroyed around it.
 */
package fxc.dev.applock.ui.splash

import fxc.dev.applock.runApp
import fxc.dev.applock.ui.main.MainActivity
import fxc.dev.applock.ui.overlay.OverlayPatternActivity
import fxc.dev.applock.ui.overlay.drawPattern
import fxc.dev.applock.ui.overlay.storePattern
import fxc.dev.applock.ui.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A later open with a stored pattern while a permission (overlay, usage access) is missing. */
@RunWith(RobolectricTestRunner::class)
class SplashValidationTest {
    private val app = shadowOf(RuntimeEnvironment.getApplication())
    private lateinit var splash: SplashActivity

    private fun openValidationFromSplash(): ActivityController<OverlayPatternActivity> {
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The pattern is written right after setup and before any runApp, so it is in the
        // repository before the splash starts its next screen.
        storePattern(splash.viewModel, 0, 3, 6, 7)
        runApp(8000) { app.peekNextStartedActivity() != null }
        val next = app.nextStartedActivity
        assertEquals(OverlayPatternActivity::class.java.name, next.component!!.className)
        // The default of -1 makes a missing extra fail this check instead of passing as 0.
        assertEquals(3, next.getIntExtra(OverlayPatternActivity.PATTERN_STATE, -1))
        return Robolectric.buildActivity(OverlayPatternActivity::class.java, next).setup()
    }

    @Test
    fun storedPatternOpensValidationAndTheRightPatternGoesOnToSubscription() {
        val validation = openValidationFromSplash().get()
        drawPattern(validation.binding.patternLockView, 0, 3, 6, 7)
        // The right pattern on this screen starts the subscription screen next.
        runApp(5000) { app.peekNextStartedActivity() != null }
        assertEquals(SubscriptionActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun splashHoldsItsWayToMainUntilValidationCloses() {
        val validation = openValidationFromSplash()
        // The splash's own state turns to main while the validation is on screen.
        splash.viewModel.querySplash.value = SplashState.GoToMain
        runApp(500)
        // The splash's GoToMain state alone starts nothing while the validation screen is open.
        assertNull(app.nextStartedActivity)
        // A second validation screen reports the lock closed: main still waits.
        val second = Robolectric.buildActivity(OverlayPatternActivity::class.java,
            OverlayPatternActivity.getIntent(RuntimeEnvironment.getApplication(), 3)).setup()
        runApp(500)
        assertNull(app.nextStartedActivity)

        // Main starts only when this second screen is destroyed, after GoToMain and the open
        // screens have both failed to start it.
        second.pause().stop().destroy()
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // Main opens once: a later unlock finds nothing pending.
        validation.pause().stop().destroy()
        // The main intent was taken from the queue above, so null here means no second start of
        // main.
        assertNull(app.nextStartedActivity)
    }
}

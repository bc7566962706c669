/*
 * Checks that, on a first launch, the splash starts nothing within 2500 ms, then opens the
 * language screen and finishes itself within the next 5000 ms.
 */
package fxc.dev.applock.ui.splash

import fxc.dev.applock.runApp
import fxc.dev.applock.ui.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun firstOpenGoesToLanguageAfterTheSplashDelay() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        runApp(2500)
        assertNull(app.nextStartedActivity)
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity can still
        // take it on the next line.
        runApp(5000) { app.peekNextStartedActivity() != null }
        assertEquals(LanguageActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals(true, splash.isFinishing)
    }
}

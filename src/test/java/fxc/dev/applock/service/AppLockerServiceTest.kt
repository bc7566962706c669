/*
 * Tests the app locker service end to end under Robolectric. Permissions are granted through
 * shadows, the main screen starts the services, and the started service is then built from the
 * intent it queued. A locked package is moved to the front by adding a usage event, and the test
 * waits until a pattern overlay is attached to the window manager. Touches drawn across the
 * overlay's pattern view then decide whether the overlay stays or is removed. The notification
 * service test uses the two top-level helpers here as well, and the hidden drawing preference is
 * switched off after each test so the next one starts with it off.
 */
package fxc.dev.applock.service

import android.Manifest
import android.app.AppOpsManager
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import com.andrognito.patternlockview.PatternLockView
import fxc.dev.applock.R
import fxc.dev.applock.data.source.lockedapp.LockedAppEntity
import fxc.dev.applock.data.source.pattern.PatternDot
import fxc.dev.applock.data.source.pattern.PatternDotMetadata
import fxc.dev.applock.data.source.pattern.PatternEntity
import fxc.dev.applock.runApp
import fxc.dev.applock.ui.main.MainActivity
import fxc.dev.applock.ui.overlay.view.PatternOverlayView
import fxc.dev.applock.utils.PrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Grants the overlay and usage-access permissions as the system settings screens would. */
fun grantLockerPermissions(overlay: Boolean = true, usageAccess: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    ShadowSettings.setCanDrawOverlays(overlay)
    // Usage access is read through app ops, so it is granted or denied by setting the mode for
    // this app's own uid and package: allowed or ignored.
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName,
        if (usageAccess) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
    )
}

/**
 * Opens the main screen, which starts the services (the notification one once notifications are
 * allowed), and creates the started service of [type].
 */
fun <T : Service> startFromMain(type: Class<T>): T {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    Robolectric.buildActivity(MainActivity::class.java).setup()
    runApp(1000)
    // Takes queued service intents in order and keeps the first one for type. Intents passed over
    // are consumed, first throws if no such service was started within the second of app time, and
    // !! throws on an intent with no component.
    val intent = generateSequence { app.nextStartedService }.first { it.component!!.className == type.name }
    // startCommand(0, 1) passes no flags and start id 1, so the service runs its start path once,
    // as after a single start.
    return Robolectric.buildService(type, intent).create().startCommand(0, 1).get()
}

@RunWith(RobolectricTestRunner::class)
class AppLockerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val bank = "com.example.bank"
    private val bankIcon = ColorDrawable(Color.GREEN)

    /**
     * Permissions and the icon are in place before the main screen starts the services; the
     * pattern and the locked app are then stored through the started service's own repository.
     */
    private fun startLocker(): AppLockerService {
        grantLockerPermissions()
        shadowOf(app.packageManager).setApplicationIcon(bank, bankIcon)
        val service = startFromMain(AppLockerService::class.java)
        // Pattern: the top row, left to right.
        service.localRepository.createPattern(
            PatternEntity(PatternDotMetadata((0..2).map { PatternDot(column = it, row = 0) }))
        )
        service.localRepository.addLockedApp(LockedAppEntity(bank, "Bank", 0))
        return service
    }

    private fun toFront(service: AppLockerService, packageName: String) {
        shadowOf(app.getSystemService(UsageStatsManager::class.java))
            .addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND)
        // Waits up to 3000 ms of app time, in 100 ms steps, and stops as soon as an overlay is
        // attached, so a call that expects no overlay always waits the full 3 s.
        runApp(3000) { overlays(service).isNotEmpty() }
    }

    /**
     * Keeps only pattern overlays that are still attached, so an overlay that was removed no
     * longer counts.
     */
    private fun overlays(service: AppLockerService) =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE))
            .views.filterIsInstance<PatternOverlayView>().filter { it.isAttachedToWindow }

    /** Draws through the dots of the top row's [columns], as a finger would. */
    private fun draw(view: PatternLockView, columns: List<Int>) {
        // Splits the view into thirds: each touch lands at the centre of a top-row cell. For a
        // width of 900, column 2 is at x = 2.5 * 300 = 750 and y = 150.
        val cell = view.width / 3f
        val time = SystemClock.uptimeMillis()
        columns.forEachIndexed { i, column ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, (column + 0.5f) * cell, cell / 2, 0))
        }
        // The UP repeats the last point to end the gesture, and runApp lets the pattern check post
        // its result.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, (columns.last() + 0.5f) * cell, cell / 2, 0))
        runApp(200)
    }

    @After
    fun resetHiddenDrawing() {
        PrefUtils.hiddenDrawingMode = false
    }

    @Test
    fun lockedAppInFrontIsCoveredUntilTheRightPatternIsDrawn() {
        // Hidden drawing is switched on before the service starts, and the stealth mode check
        // below depends on it.
        PrefUtils.hiddenDrawingMode = true
        val service = startLocker()
        toFront(service, bank)
        val overlay = overlays(service).single()
        assertSame(bankIcon, overlay.binding.ivAvatarLock.drawable)
        assertTrue(overlay.binding.patternLockView.isInStealthMode)

        // Columns 0 and 1 draw only two of the three saved dots, so the prompt shows the
        // wrong-pattern text and the overlay stays.
        draw(overlay.binding.patternLockView, listOf(0, 1))
        assertEquals(app.getString(R.string.overlay_prompt_pattern_title_wrong), overlay.binding.tvPrompt.text)
        assertEquals(1, overlays(service).size)

        draw(overlay.binding.patternLockView, listOf(0, 1, 2))
        assertEquals(0, overlays(service).size)
        // The unlocked app stays open until another app has been in front.
        runApp(1000)
        assertEquals(0, overlays(service).size)
        // Once another app has been in front, the unlock no longer holds, so bringing the bank
        // back to the front gets a new overlay.
        toFront(service, "com.example.launcher")
        toFront(service, bank)
        assertEquals(1, overlays(service).size)
    }

    @Test
    fun appsNotLockedAndTheAppItselfAreLeftAlone() {
        val service = startLocker()
        toFront(service, "com.example.notes")
        // Neither an app that is not locked nor this app's own package gets an overlay.
        toFront(service, app.packageName)
        assertEquals(0, overlays(service).size)
    }
}

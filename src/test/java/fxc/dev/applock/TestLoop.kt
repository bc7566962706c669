package fxc.dev.applock

import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/**
 * Lets the app run for [appMillis] of main-looper time in small steps, with a little real time
 * between them so that work on background threads (Room, Dispatchers.IO) can finish and post back.
 * Stops early once [until] holds.
 */
fun runApp(appMillis: Long, until: () -> Boolean = { false }) {
    var left = appMillis
    while (left > 0 && !until()) {
        Thread.sleep(10)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        left -= 100
    }
    ShadowLooper.idleMainLooper()
}

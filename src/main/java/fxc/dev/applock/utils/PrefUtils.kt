/*
 * Holds the app's settings as Kotpref-backed properties; each read or write goes through shared
 * preferences and returns the given default until a value is first stored.
 */
package fxc.dev.applock.utils

import com.chibatching.kotpref.KotprefModel

object PrefUtils : KotprefModel() {
    var language by stringPref("en")

    var hiddenDrawingMode by booleanPref(false)

    var fingerprintLock by booleanPref(false)

    var lockAllApps by booleanPref(false)

    var indexBackground by intPref(0)

    var lastBooster by longPref(0)

    var lastJunkClean by longPref(0)

    var lastCPUCooler by longPref(0)

    var lastBatterySaver by longPref(0)

    var isFirst by booleanPref(true)

    var isFirstOpenApp by booleanPref(true)
}

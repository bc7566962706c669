/*
 * A process-wide tracking object that stores the settings from configure and writes each event and
 * ad-revenue call to the "Tracking" log tag. One instance exists, reached through INSTANCE.
 * configure has to run before adjustTokenConstants is read.
 */
package fxc.dev.fox_tracking

import android.content.Context
import fxc.dev.fox_tracking.adjust.IAdjustTokenConstants
import timber.log.Timber

/**
 * Analytics is not rebuilt here: events are written to the log (Timber) and sent nowhere.
 */
internal class TrackingManager private constructor() : ITrackingManager {

    /**
     * Stays null until configure runs; while it is null, reading adjustTokenConstants throws
     * IllegalStateException.
     */
    private var tokens: IAdjustTokenConstants? = null
    private var urlServer: String = ""
    private var appID: String = ""

    override val adjustTokenConstants: IAdjustTokenConstants
        get() = checkNotNull(tokens) { "TrackingManager.configure was not called" }

    /**
     * Each call replaces all three stored values, so the last call wins.
     */
    override fun configure(context: Context, urlServer: String, adjustToken: IAdjustTokenConstants, appID: String) {
        this.tokens = adjustToken
        this.urlServer = urlServer
        this.appID = appID
        Timber.tag(TAG).d("Configured app %s, server %s", appID, urlServer)
    }

    override fun logCustomEvent(eventToken: String, params: Map<String, String>?) {
        Timber.tag(TAG).d("Event %s %s", eventToken, params.orEmpty())
    }

    override fun trackAdRevenue(source: String, valueMicros: Long, currencyCode: String) {
        Timber.tag(TAG).d("Ad revenue from %s: %d micros %s", source, valueMicros, currencyCode)
    }

    companion object {
        private const val TAG = "Tracking"

        /**
         * The instance is built on first read and then reused; the private constructor allows no
         * other instance.
         */
        val INSTANCE: TrackingManager by lazy { TrackingManager() }
    }
}

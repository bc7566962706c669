/*
 * Contract for the shared tracking object; configure must run before adjustTokenConstants is read.
 */
package fxc.dev.fox_tracking

import android.content.Context
import fxc.dev.fox_tracking.adjust.IAdjustTokenConstants

interface ITrackingManager {
    /** The tokens given to [configure]. */
    val adjustTokenConstants: IAdjustTokenConstants

    fun configure(context: Context, urlServer: String, adjustToken: IAdjustTokenConstants, appID: String)

    /**
     * params may be null; the shown implementation logs a null map as an empty one.
     */
    fun logCustomEvent(eventToken: String, params: Map<String, String>?)

    fun trackAdRevenue(source: String, valueMicros: Long, currencyCode: String)
}

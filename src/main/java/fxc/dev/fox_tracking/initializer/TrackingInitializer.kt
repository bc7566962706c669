/*
 * Registers the tracking singleton with AndroidX App Startup. The listed dependency makes
 * TimberInitializer run before create.
 */
package fxc.dev.fox_tracking.initializer

import android.content.Context
import androidx.startup.Initializer
import fxc.dev.common.Fox
import fxc.dev.common.utils.timber.TimberInitializer
import fxc.dev.fox_tracking.ITrackingManager
import fxc.dev.fox_tracking.getTracking
import timber.log.Timber

class TrackingInitializer : Initializer<ITrackingManager> {

    /**
     * Hands back the shared instance without configuring it, so configure is still needed before
     * token reads.
     */
    override fun create(context: Context): ITrackingManager {
        return Fox.getTracking().also {
            Timber.tag("Initializer").d("TrackingManager initialized successfully!")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(TimberInitializer::class.java)
}

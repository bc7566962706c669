/*
 * Builds the BillingManager at app start through androidx.startup, handing it the tracking and
 * premium objects fetched from Fox, and logs once it exists.
 */
package fxc.dev.fox_billing.initializer

import android.content.Context

import androidx.startup.Initializer

import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import fxc.dev.common.premium.PremiumInitializer
import fxc.dev.common.utils.timber.TimberInitializer
import fxc.dev.fox_billing.manager.BillingManager
import fxc.dev.fox_tracking.getTracking
import fxc.dev.fox_tracking.initializer.TrackingInitializer

import timber.log.Timber

@Suppress("unused")
internal class BillingInitializer : Initializer<BillingManager> {
    /**
     * Startup keeps the returned manager as this initializer's result.
     */
    override fun create(context: Context): BillingManager {
        return BillingManager.initialize(
            tracking = Fox.getTracking(),
            premium = Fox.getPremium()
        ).apply {
            Timber.tag("Initializer").d("BillingManager initialized successfully!")
        }
    }

    /**
     * Startup runs these three initializers before create, so logging, premium and tracking are
     * set up before BillingManager.initialize and the log call.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(
            TimberInitializer::class.java,
            PremiumInitializer::class.java,
            TrackingInitializer::class.java
        )
    }
}

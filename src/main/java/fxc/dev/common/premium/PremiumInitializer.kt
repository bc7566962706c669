/*
 * Hands the single PremiumManager to androidx App Startup, after TimberInitializer has planted a
 * tree, so the log line below reaches logcat.
 */
package fxc.dev.common.premium

import android.content.Context
import androidx.startup.Initializer
import fxc.dev.common.utils.timber.TimberInitializer
import timber.log.Timber

class PremiumInitializer : Initializer<PremiumManager> {

    override fun create(context: Context): PremiumManager {
        return PremiumManager.INSTANCE.also {
            Timber.tag("Initializer").d("PremiumManager initialized successfully!")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(TimberInitializer::class.java)
}

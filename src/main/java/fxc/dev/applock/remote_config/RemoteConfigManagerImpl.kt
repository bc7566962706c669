package fxc.dev.applock.remote_config

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject

class RemoteConfigManagerImpl @Inject constructor(
    application: Application
) : RemoteConfigManager {

    /**
     * Null when the build carries no Firebase project: then nothing is fetched and every value is
     * its default ("", 0, false).
     */
    private val remoteConfig: FirebaseRemoteConfig? =
        (FirebaseApp.getApps(application).firstOrNull() ?: FirebaseApp.initializeApp(application))
            ?.let { FirebaseRemoteConfig.getInstance(it) }

    init {
        remoteConfig?.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(MINIMUM_FETCH_INTERVAL_SECONDS)
                .build()
        )
    }

    /**
     * The callback runs once the fetch ends, fetched or not, so the last activated values apply.
     */
    override fun startFetchConfig(onConfigFetched: (RemoteConfigManager) -> Unit) {
        val config = remoteConfig
        if (config == null) {
            onConfigFetched(this)
            return
        }
        config.fetchAndActivate().addOnCompleteListener {
            onConfigFetched(this)
        }
    }

    override fun getString(key: String): String = remoteConfig?.getString(key).orEmpty()

    override fun getLong(key: String): Long = remoteConfig?.getLong(key) ?: 0L

    override fun getBoolean(key: String): Boolean = remoteConfig?.getBoolean(key) ?: false

    companion object {
        const val MINIMUM_FETCH_INTERVAL_SECONDS = 3600L
    }
}

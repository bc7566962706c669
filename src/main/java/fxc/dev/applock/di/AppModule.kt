/*
 * Binds the RemoteConfigManager interface to one app-wide RemoteConfigManagerImpl built from the
 * Application, so every injection point shares that same instance.
 */
package fxc.dev.applock.di

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fxc.dev.applock.remote_config.RemoteConfigManager
import fxc.dev.applock.remote_config.RemoteConfigManagerImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(application: Application): RemoteConfigManager {
        return RemoteConfigManagerImpl(application)
    }
}

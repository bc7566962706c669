/*
 * Provides Hilt's singleton component with one ServiceNotificationManager, built from the
 * Application, so every class injecting it shares the same instance.
 */
package fxc.dev.applock.di

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fxc.dev.applock.service.notification.ServiceNotificationManager
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ObservableModule {

    /**
     * One notification manager for the services and the permission screen.
     */
    @Provides
    @Singleton
    fun provideServiceNotificationManager(application: Application): ServiceNotificationManager {
        return ServiceNotificationManager(application)
    }
}

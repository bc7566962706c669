/*
 * Provides the ServiceNotificationManager binding. get() takes the Application from
 * applicationProvider and asks the held ObservableModule for the manager through the static
 * provideServiceNotificationManager, which throws if the module returns null. Unlike the AppModule
 * and NetworkingModule factories, which reach a static INSTANCE, this one receives its module
 * object in the constructor and keeps it for all calls.
 */
package fxc.dev.applock.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.service.notification.ServiceNotificationManager;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObservableModule_ProvideServiceNotificationManagerFactory implements Factory<ServiceNotificationManager> {
  public final ObservableModule module;

  public final Provider<Application> applicationProvider;

  public ObservableModule_ProvideServiceNotificationManagerFactory(ObservableModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceNotificationManager get() {
    // The Application is resolved on each call and no manager is kept here, so repeated calls
    // reach the module again.
    return provideServiceNotificationManager(module, applicationProvider.get());
  }

  public static ObservableModule_ProvideServiceNotificationManagerFactory create(
      ObservableModule module, Provider<Application> applicationProvider) {
    return new ObservableModule_ProvideServiceNotificationManagerFactory(module, applicationProvider);
  }

  public static ServiceNotificationManager provideServiceNotificationManager(
      ObservableModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceNotificationManager(application));
  }
}

/*
 * Produces AppLockerService objects for Dagger in two steps: a no-argument construction through
 * newInstance(), then field injection of a ServiceNotificationManager and a LocalRepository
 * through the static setters of AppLockerService_MembersInjector. The factory itself holds only
 * the two providers, and create() wraps them in a new factory.
 */
package fxc.dev.applock.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;
import fxc.dev.applock.service.notification.ServiceNotificationManager;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link AppLockerService}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLockerService_Factory implements Factory<AppLockerService> {
  public final Provider<ServiceNotificationManager> serviceNotificationManagerProvider;

  public final Provider<LocalRepository> localRepositoryProvider;

  public AppLockerService_Factory(
      Provider<ServiceNotificationManager> serviceNotificationManagerProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.serviceNotificationManagerProvider = serviceNotificationManagerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public AppLockerService get() {
    // The service takes no constructor arguments, so its dependencies arrive afterwards as field
    // writes, and the instance is incomplete until both setters below have run.
    AppLockerService instance = newInstance();
    // Both providers are asked again on each get(), so every service receives whatever instances
    // those providers hand out at that moment.
    AppLockerService_MembersInjector.injectServiceNotificationManager(instance, serviceNotificationManagerProvider.get());
    AppLockerService_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    return instance;
  }

  public static AppLockerService_Factory create(
      Provider<ServiceNotificationManager> serviceNotificationManagerProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new AppLockerService_Factory(serviceNotificationManagerProvider, localRepositoryProvider);
  }

  public static AppLockerService newInstance() {
    return new AppLockerService();
  }
}

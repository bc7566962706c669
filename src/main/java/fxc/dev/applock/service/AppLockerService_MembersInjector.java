/*
 * Fills the serviceNotificationManager and localRepository fields of an AppLockerService that
 * already exists. injectMembers() reads both providers and passes the results to two static
 * setters, which AppLockerService_Factory also calls directly after construction. The setters
 * assign the fields straight from this class, so those fields must be reachable from this package.
 */
package fxc.dev.applock.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;
import fxc.dev.applock.service.notification.ServiceNotificationManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLockerService_MembersInjector implements MembersInjector<AppLockerService> {
  public final Provider<ServiceNotificationManager> serviceNotificationManagerProvider;

  public final Provider<LocalRepository> localRepositoryProvider;

  public AppLockerService_MembersInjector(
      Provider<ServiceNotificationManager> serviceNotificationManagerProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.serviceNotificationManagerProvider = serviceNotificationManagerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<AppLockerService> create(
      Provider<ServiceNotificationManager> serviceNotificationManagerProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new AppLockerService_MembersInjector(serviceNotificationManagerProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(AppLockerService instance) {
    // The providers are queried on every call, so injecting the same service twice overwrites both
    // fields with fresh provider results.
    injectServiceNotificationManager(instance, serviceNotificationManagerProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  // The annotation names, by fully qualified path, the field that this setter writes.
  @InjectedFieldSignature("fxc.dev.applock.service.AppLockerService.serviceNotificationManager")
  public static void injectServiceNotificationManager(AppLockerService instance,
      ServiceNotificationManager serviceNotificationManager) {
    // A plain assignment with no null check, so whatever the provider returned is stored as is.
    instance.serviceNotificationManager = serviceNotificationManager;
  }

  @InjectedFieldSignature("fxc.dev.applock.service.AppLockerService.localRepository")
  public static void injectLocalRepository(AppLockerService instance, LocalRepository localRepository) {
    // Same pattern as the notification manager setter: a direct field write with no checks.
    instance.localRepository = localRepository;
  }
}

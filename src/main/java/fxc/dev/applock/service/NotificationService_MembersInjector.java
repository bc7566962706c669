/*
 * Sets the serviceNotificationManager field on a NotificationService that already exists.
 * injectMembers() takes the value from the stored provider and delegates to the static setter,
 * which NotificationService_Factory also calls right after construction. The setter writes the
 * field directly, so that field must be accessible from this package.
 */
package fxc.dev.applock.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.service.notification.ServiceNotificationManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  public final Provider<ServiceNotificationManager> serviceNotificationManagerProvider;

  public NotificationService_MembersInjector(
      Provider<ServiceNotificationManager> serviceNotificationManagerProvider) {
    this.serviceNotificationManagerProvider = serviceNotificationManagerProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<ServiceNotificationManager> serviceNotificationManagerProvider) {
    return new NotificationService_MembersInjector(serviceNotificationManagerProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Each call takes a fresh value from the provider, so repeated injection into one service
    // replaces the earlier manager.
    injectServiceNotificationManager(instance, serviceNotificationManagerProvider.get());
  }

  // The annotation records the fully qualified field that this setter assigns.
  @InjectedFieldSignature("fxc.dev.applock.service.NotificationService.serviceNotificationManager")
  public static void injectServiceNotificationManager(NotificationService instance,
      ServiceNotificationManager serviceNotificationManager) {
    // No null check is made; a null from the provider ends up in the field.
    instance.serviceNotificationManager = serviceNotificationManager;
  }
}

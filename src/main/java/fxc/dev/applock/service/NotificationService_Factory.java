/*
 * Produces NotificationService objects for Dagger by calling the no-argument constructor and then
 * setting the serviceNotificationManager field through NotificationService_MembersInjector's
 * static setter. The factory stores only that one provider, and create() wraps a provider in a new
 * factory.
 */
package fxc.dev.applock.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.service.notification.ServiceNotificationManager;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link NotificationService}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationService_Factory implements Factory<NotificationService> {
  public final Provider<ServiceNotificationManager> serviceNotificationManagerProvider;

  public NotificationService_Factory(
      Provider<ServiceNotificationManager> serviceNotificationManagerProvider) {
    this.serviceNotificationManagerProvider = serviceNotificationManagerProvider;
  }

  @Override
  public NotificationService get() {
    // Construction happens first, so the service briefly exists without its notification manager
    // until the next line assigns it.
    NotificationService instance = newInstance();
    // The provider is read on every get(), so each service gets whatever manager the provider
    // returns at that time, with no caching in this factory.
    NotificationService_MembersInjector.injectServiceNotificationManager(instance, serviceNotificationManagerProvider.get());
    return instance;
  }

  public static NotificationService_Factory create(
      Provider<ServiceNotificationManager> serviceNotificationManagerProvider) {
    return new NotificationService_Factory(serviceNotificationManagerProvider);
  }

  public static NotificationService newInstance() {
    return new NotificationService();
  }
}

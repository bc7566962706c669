/*
 * Builds ServiceNotificationManager objects for Dagger from a Context. get() pulls a Context from
 * the stored provider and hands it to the static newInstance, which calls the constructor, while
 * create() wraps a provider in a new factory.
 */
package fxc.dev.applock.service.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link ServiceNotificationManager}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceNotificationManager_Factory implements Factory<ServiceNotificationManager> {
  public final Provider<Context> contextProvider;

  public ServiceNotificationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceNotificationManager get() {
    // Nothing is cached here, so each get() creates a new manager from whatever Context the
    // provider returns.
    return newInstance(contextProvider.get());
  }

  public static ServiceNotificationManager_Factory create(Provider<Context> contextProvider) {
    return new ServiceNotificationManager_Factory(contextProvider);
  }

  public static ServiceNotificationManager newInstance(Context context) {
    return new ServiceNotificationManager(context);
  }
}

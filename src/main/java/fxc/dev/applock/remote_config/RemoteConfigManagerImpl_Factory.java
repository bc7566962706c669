/*
 * Builds RemoteConfigManagerImpl objects for Dagger. The factory keeps only an Application
 * provider, and each get() takes the Application from it and passes it to the static newInstance,
 * which calls the constructor. The static create() is the usual way to wrap a provider in a new
 * factory.
 */
package fxc.dev.applock.remote_config;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link RemoteConfigManagerImpl}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigManagerImpl_Factory implements Factory<RemoteConfigManagerImpl> {
  public final Provider<Application> applicationProvider;

  public RemoteConfigManagerImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemoteConfigManagerImpl get() {
    // The provider is queried on every call and nothing is cached here, so each get() returns a
    // separate manager built from whatever Application the provider supplies.
    return newInstance(applicationProvider.get());
  }

  public static RemoteConfigManagerImpl_Factory create(Provider<Application> applicationProvider) {
    return new RemoteConfigManagerImpl_Factory(applicationProvider);
  }

  public static RemoteConfigManagerImpl newInstance(Application application) {
    return new RemoteConfigManagerImpl(application);
  }
}

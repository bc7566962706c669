/*
 * Supplies the RemoteConfigManager binding to Dagger. get() takes an Application from the injected
 * provider and hands it to the shared AppModule.INSTANCE, and the result is checked for null
 * before it is returned. The static create() and provideFirebaseRemoteConfig() let component code
 * build the factory or call the module method directly.
 */
package fxc.dev.applock.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.remote_config.RemoteConfigManager;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. get() keeps no instance, so every call reaches
 * the module again.
 */
@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFirebaseRemoteConfigFactory implements Factory<RemoteConfigManager> {
  public final Provider<Application> applicationProvider;

  public AppModule_ProvideFirebaseRemoteConfigFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemoteConfigManager get() {
    return provideFirebaseRemoteConfig(applicationProvider.get());
  }

  public static AppModule_ProvideFirebaseRemoteConfigFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideFirebaseRemoteConfigFactory(applicationProvider);
  }

  public static RemoteConfigManager provideFirebaseRemoteConfig(Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // manager never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseRemoteConfig(application));
  }
}

/*
 * Fills the remoteConfigManager field of a MainApplication: injectMembers asks the stored provider
 * for an instance on each call and passes it to the static setter.
 */
package fxc.dev.applock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.remote_config.RemoteConfigManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public MainApplication_MembersInjector(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new MainApplication_MembersInjector(remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // The provider is read at injection time, not at construction, so the provider's own scope
    // decides whether the instance is shared.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  @InjectedFieldSignature("fxc.dev.applock.MainApplication.remoteConfigManager")
  public static void injectRemoteConfigManager(MainApplication instance,
      RemoteConfigManager remoteConfigManager) {
    // Assigns the field directly from another class, so the field must not be private.
    instance.remoteConfigManager = remoteConfigManager;
  }
}

/*
 * Dagger factory that builds VaultVM with its no-argument constructor and then fills its
 * localRepository field. Each get() call produces a new view model and asks the provider for a
 * LocalRepository again.
 */
package fxc.dev.applock.ui.vault;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VaultVM_Factory implements Factory<VaultVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public VaultVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public VaultVM get() {
    VaultVM instance = newInstance();
    // The repository is assigned as a field after construction, so it is still null inside
    // VaultVM's constructor.
    instance.localRepository = localRepositoryProvider.get();
    return instance;
  }

  public static VaultVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new VaultVM_Factory(localRepositoryProvider);
  }

  public static VaultVM newInstance() {
    return new VaultVM();
  }
}

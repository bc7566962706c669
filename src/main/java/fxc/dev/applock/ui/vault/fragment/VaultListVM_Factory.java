/*
 * Dagger factory for VaultListVM, which needs two repositories. get() constructs the view model
 * with no arguments, then injects both fields. Each call creates a new instance and queries both
 * providers again.
 */
package fxc.dev.applock.ui.vault.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;
import fxc.dev.applock.data.repository.VaultRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VaultListVM_Factory implements Factory<VaultListVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public final Provider<VaultRepository> vaultRepositoryProvider;

  public VaultListVM_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<VaultRepository> vaultRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.vaultRepositoryProvider = vaultRepositoryProvider;
  }

  @Override
  public VaultListVM get() {
    VaultListVM instance = newInstance();
    // LocalRepository is assigned directly to the field. VaultRepository goes through the members
    // injector's static helper, so the logic that sets that field lives in one place.
    instance.localRepository = localRepositoryProvider.get();
    // Runs after localRepository is set; both fields stay null until get() reaches this point, so
    // the constructor cannot use either repository.
    VaultListVM_MembersInjector.injectVaultRepository(instance, vaultRepositoryProvider.get());
    return instance;
  }

  public static VaultListVM_Factory create(Provider<LocalRepository> localRepositoryProvider,
      Provider<VaultRepository> vaultRepositoryProvider) {
    return new VaultListVM_Factory(localRepositoryProvider, vaultRepositoryProvider);
  }

  public static VaultListVM newInstance() {
    return new VaultListVM();
  }
}

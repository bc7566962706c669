/*
 * Injects both repository fields into an existing VaultListVM. injectMembers takes one value from
 * each provider and assigns it. The static injectVaultRepository helper is the shared way to set
 * the vault repository field; the factory calls it too, so both creation paths set that field the
 * same way.
 */
package fxc.dev.applock.ui.vault.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;
import fxc.dev.applock.data.repository.VaultRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VaultListVM_MembersInjector implements MembersInjector<VaultListVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public final Provider<VaultRepository> vaultRepositoryProvider;

  public VaultListVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<VaultRepository> vaultRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.vaultRepositoryProvider = vaultRepositoryProvider;
  }

  public static MembersInjector<VaultListVM> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<VaultRepository> vaultRepositoryProvider) {
    return new VaultListVM_MembersInjector(localRepositoryProvider, vaultRepositoryProvider);
  }

  @Override
  public void injectMembers(VaultListVM instance) {
    // Set first, then the vault repository; any existing values in either field are overwritten.
    instance.localRepository = localRepositoryProvider.get();
    injectVaultRepository(instance, vaultRepositoryProvider.get());
  }

  /**
   * The annotation records which field this helper writes. Because the helper is static, callers
   * such as the factory can set the field without building an injector instance.
   */
  @InjectedFieldSignature("fxc.dev.applock.ui.vault.fragment.VaultListVM.vaultRepository")
  public static void injectVaultRepository(VaultListVM instance,
      VaultRepository vaultRepository) {
    instance.vaultRepository = vaultRepository;
  }
}

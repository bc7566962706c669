/*
 * Injects MediaListVM's localRepository and vaultRepository fields into an instance that already
 * exists, pulling a fresh value from each provider on every call.
 */
package fxc.dev.applock.ui.vault.media;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;
import fxc.dev.applock.data.repository.VaultRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MediaListVM_MembersInjector implements MembersInjector<MediaListVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public final Provider<VaultRepository> vaultRepositoryProvider;

  public MediaListVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<VaultRepository> vaultRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.vaultRepositoryProvider = vaultRepositoryProvider;
  }

  public static MembersInjector<MediaListVM> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<VaultRepository> vaultRepositoryProvider) {
    return new MediaListVM_MembersInjector(localRepositoryProvider, vaultRepositoryProvider);
  }

  @Override
  public void injectMembers(MediaListVM instance) {
    // Overwrites any earlier values. localRepository is set first, so if the vault provider
    // throws, localRepository stays assigned and vaultRepository does not.
    instance.localRepository = localRepositoryProvider.get();
    instance.vaultRepository = vaultRepositoryProvider.get();
  }

  /**
   * Assigns only vaultRepository, from a value passed in, without touching either provider; the
   * annotation records which field it writes.
   */
  @InjectedFieldSignature("fxc.dev.applock.ui.vault.media.MediaListVM.vaultRepository")
  public static void injectVaultRepository(MediaListVM instance,
      VaultRepository vaultRepository) {
    instance.vaultRepository = vaultRepository;
  }
}

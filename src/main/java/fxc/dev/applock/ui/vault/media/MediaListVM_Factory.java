/*
 * Builds MediaListVM with its no-argument constructor, then fills its localRepository and
 * vaultRepository fields from the two providers, returning a new instance on each get().
 */
package fxc.dev.applock.ui.vault.media;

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
public final class MediaListVM_Factory implements Factory<MediaListVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public final Provider<VaultRepository> vaultRepositoryProvider;

  public MediaListVM_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<VaultRepository> vaultRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.vaultRepositoryProvider = vaultRepositoryProvider;
  }

  @Override
  public MediaListVM get() {
    // The fields are assigned only after construction, so MediaListVM's constructor cannot use
    // either repository yet.
    MediaListVM instance = new MediaListVM();
    instance.localRepository = localRepositoryProvider.get();
    // Both providers are queried again on every get(); whether the same repository object comes
    // back depends on the provider's scope.
    instance.vaultRepository = vaultRepositoryProvider.get();
    return instance;
  }

  public static MediaListVM_Factory create(Provider<LocalRepository> localRepositoryProvider,
      Provider<VaultRepository> vaultRepositoryProvider) {
    return new MediaListVM_Factory(localRepositoryProvider, vaultRepositoryProvider);
  }

  /**
   * Returns an instance with neither repository field assigned; the caller must inject them
   * separately.
   */
  public static MediaListVM newInstance() {
    return new MediaListVM();
  }
}

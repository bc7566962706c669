/*
 * Builds MediaViewVM with its no-argument constructor, then assigns localRepository from the
 * provider, so each get() returns a new instance.
 */
package fxc.dev.applock.ui.vault.media_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaViewVM_Factory implements Factory<MediaViewVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public MediaViewVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MediaViewVM get() {
    MediaViewVM instance = new MediaViewVM();
    // Assigned after construction, so the constructor cannot rely on localRepository being set.
    instance.localRepository = localRepositoryProvider.get();
    return instance;
  }

  public static MediaViewVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new MediaViewVM_Factory(localRepositoryProvider);
  }

  /**
   * Skips field injection; localRepository stays unset until it is assigned separately.
   */
  public static MediaViewVM newInstance() {
    return new MediaViewVM();
  }
}

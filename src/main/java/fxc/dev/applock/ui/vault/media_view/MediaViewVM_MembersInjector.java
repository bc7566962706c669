/*
 * Sets MediaViewVM's single injected field, localRepository, on an instance that already exists.
 */
package fxc.dev.applock.ui.vault.media_view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MediaViewVM_MembersInjector implements MembersInjector<MediaViewVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public MediaViewVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<MediaViewVM> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new MediaViewVM_MembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(MediaViewVM instance) {
    // Calls the provider on every injection and replaces any earlier value, so a second injection
    // can assign a different repository if the provider is unscoped.
    instance.localRepository = localRepositoryProvider.get();
  }
}

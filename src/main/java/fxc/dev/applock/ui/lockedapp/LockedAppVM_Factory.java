/*
 * Builds LockedAppVM instances for Dagger: get() calls the no-argument constructor and then
 * assigns localRepository from the provider, so each call returns a new ViewModel holding the
 * repository fetched at that moment.
 */
package fxc.dev.applock.ui.lockedapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockedAppVM_Factory implements Factory<LockedAppVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public LockedAppVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public LockedAppVM get() {
    LockedAppVM instance = new LockedAppVM();
    // Assigned after construction, so the ViewModel's constructor and field initializers cannot
    // use the repository.
    instance.localRepository = localRepositoryProvider.get();
    return instance;
  }

  public static LockedAppVM_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new LockedAppVM_Factory(localRepositoryProvider);
  }

  /**
   * Returns an instance whose localRepository is still unset; the caller must inject it.
   */
  public static LockedAppVM newInstance() {
    return new LockedAppVM();
  }
}

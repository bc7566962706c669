/*
 * Fills the localRepository field of an existing locked_apps LockedAppVM, taking a value from the
 * provider on every injectMembers call. create() wraps a given provider in a new injector.
 */
package fxc.dev.applock.ui.lockedapp.locked_apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LockedAppVM_MembersInjector implements MembersInjector<LockedAppVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public LockedAppVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<LockedAppVM> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new LockedAppVM_MembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(LockedAppVM instance) {
    // Overwrites whatever repository the instance already holds, so injecting twice stores a
    // second provider result.
    instance.localRepository = localRepositoryProvider.get();
  }
}

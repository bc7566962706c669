/*
 * Fills the localRepository field of a MainVM that was created elsewhere, taking a value from the
 * provider on each injectMembers call. It does the same assignment as MainVM_Factory.get().
 */
package fxc.dev.applock.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainVM_MembersInjector implements MembersInjector<MainVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public MainVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<MainVM> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new MainVM_MembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(MainVM instance) {
    // Assigns without checking, so any value already in the field is overwritten.
    instance.localRepository = localRepositoryProvider.get();
  }
}

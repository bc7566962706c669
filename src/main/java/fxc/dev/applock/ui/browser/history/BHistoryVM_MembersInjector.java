/*
 * Fills the localRepository field of a BHistoryVM that already exists: the provider is kept at
 * construction, and each injectMembers call asks it for a repository and writes that into the
 * given instance.
 */
package fxc.dev.applock.ui.browser.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BHistoryVM_MembersInjector implements MembersInjector<BHistoryVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public BHistoryVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<BHistoryVM> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new BHistoryVM_MembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(BHistoryVM instance) {
    // Calling this again on the same instance replaces the field with whatever the provider
    // returns next.
    instance.localRepository = localRepositoryProvider.get();
  }
}

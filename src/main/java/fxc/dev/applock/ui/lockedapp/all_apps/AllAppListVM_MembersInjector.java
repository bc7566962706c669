/*
 * Fills the localRepository field of an existing AllAppListVM, taking a value from the provider on
 * every injectMembers call. create() wraps a given provider in a new injector.
 */
package fxc.dev.applock.ui.lockedapp.all_apps;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllAppListVM_MembersInjector implements MembersInjector<AllAppListVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public AllAppListVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<AllAppListVM> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new AllAppListVM_MembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(AllAppListVM instance) {
    // Overwrites whatever repository the instance already holds, so injecting twice stores a
    // second provider result.
    instance.localRepository = localRepositoryProvider.get();
  }
}

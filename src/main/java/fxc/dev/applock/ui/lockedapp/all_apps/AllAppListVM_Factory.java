/*
 * Builds AllAppListVM instances for Dagger: get() calls the no-argument constructor and then
 * assigns localRepository from the provider, so each call returns a new ViewModel holding the
 * repository fetched at that moment.
 */
package fxc.dev.applock.ui.lockedapp.all_apps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllAppListVM_Factory implements Factory<AllAppListVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public AllAppListVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public AllAppListVM get() {
    AllAppListVM instance = new AllAppListVM();
    // Assigned after construction, so the ViewModel's constructor and field initializers cannot
    // use the repository.
    instance.localRepository = localRepositoryProvider.get();
    return instance;
  }

  public static AllAppListVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new AllAppListVM_Factory(localRepositoryProvider);
  }

  /**
   * Returns an instance whose localRepository is still unset; the caller must inject it.
   */
  public static AllAppListVM newInstance() {
    return new AllAppListVM();
  }
}

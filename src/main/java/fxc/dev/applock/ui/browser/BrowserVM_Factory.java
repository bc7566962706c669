/*
 * Builds BrowserVM instances for Dagger. get constructs a fresh view model and then assigns
 * localRepository from the held provider, so the returned object always has the field set.
 */
package fxc.dev.applock.ui.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserVM_Factory implements Factory<BrowserVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public BrowserVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public BrowserVM get() {
    BrowserVM instance = newInstance();
    // Field assignment after construction means the BrowserVM constructor still sees
    // localRepository as null.
    instance.localRepository = localRepositoryProvider.get();
    return instance;
  }

  public static BrowserVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new BrowserVM_Factory(localRepositoryProvider);
  }

  public static BrowserVM newInstance() {
    return new BrowserVM();
  }
}

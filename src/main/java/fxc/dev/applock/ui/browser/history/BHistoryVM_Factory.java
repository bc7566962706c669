/*
 * Builds BHistoryVM instances for the injection graph: the constructor keeps a LocalRepository
 * provider, and each get() call creates a new view model and then fills its localRepository field
 * from that provider.
 */
package fxc.dev.applock.ui.browser.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BHistoryVM_Factory implements Factory<BHistoryVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public BHistoryVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public BHistoryVM get() {
    // The view model is made with its no-argument constructor and the repository is assigned
    // afterwards, so the field stays null until the next line runs.
    BHistoryVM instance = new BHistoryVM();
    instance.localRepository = localRepositoryProvider.get();
    return instance;
  }

  public static BHistoryVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new BHistoryVM_Factory(localRepositoryProvider);
  }

  // newInstance() skips the repository, so a caller using it must set localRepository itself
  // before the view model is used.
  public static BHistoryVM newInstance() {
    return new BHistoryVM();
  }
}

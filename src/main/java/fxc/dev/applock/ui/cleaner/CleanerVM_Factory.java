/*
 * Builds CleanerVM instances for the injection graph: the stored LocalRepository provider is asked
 * for a repository on each get() call, and that repository is written into a freshly constructed
 * view model.
 */
package fxc.dev.applock.ui.cleaner;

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
public final class CleanerVM_Factory implements Factory<CleanerVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public CleanerVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public CleanerVM get() {
    // The repository is set after construction, so CleanerVM's own constructor runs while
    // localRepository is still null.
    CleanerVM instance = new CleanerVM();
    instance.localRepository = localRepositoryProvider.get();
    return instance;
  }

  public static CleanerVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new CleanerVM_Factory(localRepositoryProvider);
  }

  // newInstance() returns a view model without a repository; the caller must assign
  // localRepository before using it.
  public static CleanerVM newInstance() {
    return new CleanerVM();
  }
}

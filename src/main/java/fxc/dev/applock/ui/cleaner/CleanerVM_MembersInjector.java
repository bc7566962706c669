/*
 * Writes the localRepository field of an existing CleanerVM: the provider is captured at
 * construction, and each injectMembers call fetches a repository from it and assigns it to the
 * given instance.
 */
package fxc.dev.applock.ui.cleaner;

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
public final class CleanerVM_MembersInjector implements MembersInjector<CleanerVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public CleanerVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<CleanerVM> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new CleanerVM_MembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(CleanerVM instance) {
    // Each call overwrites the field, so injecting the same instance twice replaces the earlier
    // repository with the provider's next result.
    instance.localRepository = localRepositoryProvider.get();
  }
}

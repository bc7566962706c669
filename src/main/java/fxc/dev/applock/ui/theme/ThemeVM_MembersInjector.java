/*
 * Fills the injectable fields of an existing ThemeVM: injectMembers assigns localRepository from
 * the stored provider, matching the step ThemeVM_Factory.get takes after construction.
 */
package fxc.dev.applock.ui.theme;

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
public final class ThemeVM_MembersInjector implements MembersInjector<ThemeVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public ThemeVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<ThemeVM> create(Provider<LocalRepository> localRepositoryProvider) {
    return new ThemeVM_MembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(ThemeVM instance) {
    // The provider is queried on every call, so repeated injection may or may not yield the same
    // repository, depending on how it is bound.
    instance.localRepository = localRepositoryProvider.get();
  }
}

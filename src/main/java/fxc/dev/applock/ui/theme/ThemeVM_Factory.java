/*
 * Builds ThemeVM instances for Dagger: get() constructs a new ThemeVM with its no-argument
 * constructor, then assigns localRepository from the stored provider, so each call returns a
 * fresh, injected view model.
 */
package fxc.dev.applock.ui.theme;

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
    "rawtypes"
})
public final class ThemeVM_Factory implements Factory<ThemeVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public ThemeVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ThemeVM get() {
    // The constructor runs before localRepository is assigned, so ThemeVM's constructor cannot
    // rely on that field.
    ThemeVM instance = newInstance();
    instance.localRepository = localRepositoryProvider.get();
    return instance;
  }

  public static ThemeVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new ThemeVM_Factory(localRepositoryProvider);
  }

  public static ThemeVM newInstance() {
    return new ThemeVM();
  }
}

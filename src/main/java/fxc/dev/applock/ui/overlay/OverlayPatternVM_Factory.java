/*
 * Produces OverlayPatternVM instances for the dependency graph. get() builds a no-argument
 * OverlayPatternVM through newInstance() and then sets localRepository from the provider, asking
 * the provider again on each call. create() wraps a provider in a new factory.
 */
package fxc.dev.applock.ui.overlay;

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
public final class OverlayPatternVM_Factory implements Factory<OverlayPatternVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public OverlayPatternVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public OverlayPatternVM get() {
    OverlayPatternVM instance = newInstance();
    // The field is filled after construction because the constructor takes no arguments.
    instance.localRepository = localRepositoryProvider.get();
    return instance;
  }

  public static OverlayPatternVM_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new OverlayPatternVM_Factory(localRepositoryProvider);
  }

  public static OverlayPatternVM newInstance() {
    return new OverlayPatternVM();
  }
}

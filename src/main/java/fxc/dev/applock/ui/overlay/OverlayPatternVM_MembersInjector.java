/*
 * Sets localRepository on an OverlayPatternVM that was built elsewhere, pulling from the provider
 * each time injectMembers is called. It does the same field assignment that
 * OverlayPatternVM_Factory.get() performs after construction.
 */
package fxc.dev.applock.ui.overlay;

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
public final class OverlayPatternVM_MembersInjector implements MembersInjector<OverlayPatternVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public OverlayPatternVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<OverlayPatternVM> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new OverlayPatternVM_MembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(OverlayPatternVM instance) {
    // The assignment is unconditional, so calling this a second time replaces the field with a new
    // value from the provider.
    instance.localRepository = localRepositoryProvider.get();
  }
}

/*
 * Fills localRepository on a BrowserVM that already exists, using the held provider. It repeats
 * the field assignment that BrowserVM_Factory.get performs on new instances.
 */
package fxc.dev.applock.ui.browser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BrowserVM_MembersInjector implements MembersInjector<BrowserVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public BrowserVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<BrowserVM> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new BrowserVM_MembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(BrowserVM instance) {
    // Repeated calls overwrite the field with the provider's current result.
    instance.localRepository = localRepositoryProvider.get();
  }
}

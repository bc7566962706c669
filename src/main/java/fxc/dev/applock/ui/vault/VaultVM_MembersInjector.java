/*
 * Fills the localRepository field of a VaultVM that has already been created. Each injectMembers
 * call takes a value from the provider and overwrites whatever the field held.
 */
package fxc.dev.applock.ui.vault;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VaultVM_MembersInjector implements MembersInjector<VaultVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public VaultVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<VaultVM> create(Provider<LocalRepository> localRepositoryProvider) {
    return new VaultVM_MembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(VaultVM instance) {
    // If the provider is not scoped, separate calls may hand out different repository instances.
    instance.localRepository = localRepositoryProvider.get();
  }
}

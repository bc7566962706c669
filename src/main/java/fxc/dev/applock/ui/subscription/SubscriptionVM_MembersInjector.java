/*
 * Sets the injectable fields of an already built SubscriptionVM: injectMembers assigns
 * localRepository from the provider passed to create() or the constructor, the same step
 * SubscriptionVM_Factory.get performs after construction.
 */
package fxc.dev.applock.ui.subscription;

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
public final class SubscriptionVM_MembersInjector implements MembersInjector<SubscriptionVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public SubscriptionVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<SubscriptionVM> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new SubscriptionVM_MembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionVM instance) {
    // The provider is asked again on every call, so whether instances share one LocalRepository
    // depends on how that provider is bound.
    instance.localRepository = localRepositoryProvider.get();
  }
}

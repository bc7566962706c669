/*
 * Builds SubscriptionVM instances for Dagger: get() creates the view model with its no-argument
 * constructor, then sets its localRepository field from the stored provider, so each call yields a
 * new, filled-in instance.
 */
package fxc.dev.applock.ui.subscription;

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
public final class SubscriptionVM_Factory implements Factory<SubscriptionVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public SubscriptionVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SubscriptionVM get() {
    // The SubscriptionVM constructor runs before localRepository is assigned, so that constructor
    // cannot rely on the field.
    SubscriptionVM instance = newInstance();
    instance.localRepository = localRepositoryProvider.get();
    return instance;
  }

  public static SubscriptionVM_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new SubscriptionVM_Factory(localRepositoryProvider);
  }

  public static SubscriptionVM newInstance() {
    return new SubscriptionVM();
  }
}

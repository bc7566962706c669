/*
 * Builds AllowNotificationsVM instances for Dagger. get creates the view model with its
 * no-argument constructor, then assigns its localRepository field from the held provider, so each
 * call returns a new view model with the repository already set.
 */
package fxc.dev.applock.ui.allow_notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllowNotificationsVM_Factory implements Factory<AllowNotificationsVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public AllowNotificationsVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public AllowNotificationsVM get() {
    AllowNotificationsVM instance = newInstance();
    // The field is assigned only after construction, so the view model's constructor sees
    // localRepository as null and must not use it.
    instance.localRepository = localRepositoryProvider.get();
    return instance;
  }

  public static AllowNotificationsVM_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new AllowNotificationsVM_Factory(localRepositoryProvider);
  }

  public static AllowNotificationsVM newInstance() {
    return new AllowNotificationsVM();
  }
}

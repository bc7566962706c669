/*
 * Fills the localRepository field of an already constructed AllowNotificationsVM from the held
 * provider. It does the same assignment as AllowNotificationsVM_Factory.get, but on an instance
 * built elsewhere.
 */
package fxc.dev.applock.ui.allow_notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllowNotificationsVM_MembersInjector implements MembersInjector<AllowNotificationsVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public AllowNotificationsVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<AllowNotificationsVM> create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new AllowNotificationsVM_MembersInjector(localRepositoryProvider);
  }

  @Override
  public void injectMembers(AllowNotificationsVM instance) {
    // Overwrites any existing value, so a second call replaces the repository with whatever the
    // provider returns at that time.
    instance.localRepository = localRepositoryProvider.get();
  }
}

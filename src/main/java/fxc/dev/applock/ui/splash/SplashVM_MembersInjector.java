/*
 * Fills SplashVM's localRepository field on an existing instance, taking a value from the stored
 * provider on every injectMembers call. create() wraps a provider in a new injector.
 */
package fxc.dev.applock.ui.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashVM_MembersInjector implements MembersInjector<SplashVM> {
    public final Provider<LocalRepository> localRepositoryProvider;

    public SplashVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static MembersInjector<SplashVM> create(Provider<LocalRepository> localRepositoryProvider) {
        return new SplashVM_MembersInjector(localRepositoryProvider);
    }

    @Override
    public void injectMembers(SplashVM instance) {
        // Replaces whatever repository the field held before.
        instance.localRepository = localRepositoryProvider.get();
    }
}

/*
 * Creates SplashVM instances for the injection graph. get() calls the no-argument constructor
 * through newInstance(), then fills localRepository from the stored provider. Calling
 * newInstance() alone yields a view model without a repository.
 */
package fxc.dev.applock.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashVM_Factory implements Factory<SplashVM> {
    public final Provider<LocalRepository> localRepositoryProvider;

    public SplashVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public SplashVM get() {
        SplashVM instance = newInstance();
        // Because the field is set after construction, SplashVM's constructor cannot use
        // localRepository.
        instance.localRepository = localRepositoryProvider.get();
        return instance;
    }

    public static SplashVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
        return new SplashVM_Factory(localRepositoryProvider);
    }

    public static SplashVM newInstance() {
        return new SplashVM();
    }
}

/*
 * Dagger factory that builds IntroductionVM for Hilt's view model map. get() calls the no-argument
 * constructor and then sets localRepository from the provider, so each call returns a new view
 * model holding the repository fetched at that moment.
 */
package fxc.dev.applock.ui.introduction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroductionVM_Factory implements Factory<IntroductionVM> {
    public final Provider<LocalRepository> localRepositoryProvider;

    public IntroductionVM_Factory(Provider<LocalRepository> provider) {
        this.localRepositoryProvider = provider;
    }

    @Override
    public IntroductionVM get() {
        IntroductionVM result = new IntroductionVM();
        result.localRepository = this.localRepositoryProvider.get();
        return result;
    }

    public static IntroductionVM_Factory create(Provider<LocalRepository> provider) {
        return new IntroductionVM_Factory(provider);
    }

    /**
     * Returns a view model without its repository; the caller must set localRepository itself.
     */
    public static IntroductionVM newInstance() {
        return new IntroductionVM();
    }
}

/*
 * Dagger members injector for IntroductionVM. injectMembers() assigns localRepository on an
 * existing instance, taking a fresh value from the provider on each call. This is the same field
 * assignment that IntroductionVM_Factory.get() makes, but it is applied to an object that already
 * exists.
 */
package fxc.dev.applock.ui.introduction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class IntroductionVM_MembersInjector implements MembersInjector<IntroductionVM> {
    public final Provider<LocalRepository> localRepositoryProvider;

    public IntroductionVM_MembersInjector(Provider<LocalRepository> provider) {
        this.localRepositoryProvider = provider;
    }

    @Override
    public void injectMembers(IntroductionVM instance) {
        instance.localRepository = this.localRepositoryProvider.get();
    }

    public static MembersInjector<IntroductionVM> create(Provider<LocalRepository> provider) {
        return new IntroductionVM_MembersInjector(provider);
    }
}

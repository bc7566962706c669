/*
 * Dagger members injector for LanguageVM. injectMembers() sets localRepository on an instance
 * created elsewhere, taking a new value from the provider on every call, just as
 * LanguageVM_Factory.get() does for the view models it builds.
 */
package fxc.dev.applock.ui.language;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LanguageVM_MembersInjector implements MembersInjector<LanguageVM> {
    public final Provider<LocalRepository> localRepositoryProvider;

    public LanguageVM_MembersInjector(Provider<LocalRepository> provider) {
        this.localRepositoryProvider = provider;
    }

    @Override
    public void injectMembers(LanguageVM instance) {
        instance.localRepository = this.localRepositoryProvider.get();
    }

    public static MembersInjector<LanguageVM> create(Provider<LocalRepository> provider) {
        return new LanguageVM_MembersInjector(provider);
    }
}

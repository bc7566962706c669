/*
 * Dagger factory that produces LanguageVM instances. get() builds each view model with the
 * no-argument constructor and then fills localRepository from the provider, so the view model
 * exists only in its injected state.
 */
package fxc.dev.applock.ui.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageVM_Factory implements Factory<LanguageVM> {
    public final Provider<LocalRepository> localRepositoryProvider;

    public LanguageVM_Factory(Provider<LocalRepository> provider) {
        this.localRepositoryProvider = provider;
    }

    @Override
    public LanguageVM get() {
        LanguageVM result = new LanguageVM();
        result.localRepository = this.localRepositoryProvider.get();
        return result;
    }

    public static LanguageVM_Factory create(Provider<LocalRepository> provider) {
        return new LanguageVM_Factory(provider);
    }

    /**
     * Creates a bare LanguageVM whose localRepository is left for the caller to set.
     */
    public static LanguageVM newInstance() {
        return new LanguageVM();
    }
}

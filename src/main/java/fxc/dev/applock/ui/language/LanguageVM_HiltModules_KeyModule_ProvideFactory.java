/*
 * Dagger factory for the string that KeyModule contributes, the LanguageVM class name, to Hilt's
 * view model key set. It has no fields, so create() hands out one shared instance held in a nested
 * holder class that loads on first use.
 */
package fxc.dev.applock.ui.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class LanguageVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        public static final LanguageVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageVM_HiltModules_KeyModule_ProvideFactory();
    }

    public String get() {
        return provide();
    }

    public static LanguageVM_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws if the value is null, which cannot happen for this constant.
        return Preconditions.checkNotNullFromProvides("fxc.dev.applock.ui.language.LanguageVM");
    }
}

/*
 * Connects LanguageVM to Hilt's view model lookup with two modules. BindsModule puts the class
 * into the ViewModel map of the view model component under its class name, and KeyModule adds that
 * same name to the key set of the activity-retained component.
 */
package fxc.dev.applock.ui.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = LanguageVM.class)
public final class LanguageVM_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        // Must stay identical to the string in KeyModule below, since the map entry and the
        // key-set entry refer to each other by this name.
        @StringKey("fxc.dev.applock.ui.language.LanguageVM")
        @IntoMap
        @HiltViewModelMap
        @Binds
        public abstract ViewModel binds(LanguageVM languageVM);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "fxc.dev.applock.ui.language.LanguageVM";
        }
    }
}

/*
 * Registers IntroductionVM with Hilt's view model support through two modules. One binds the class
 * into the ViewModel map of the view model component, and the other adds the same class name to
 * the key set of the activity-retained component.
 */
package fxc.dev.applock.ui.introduction;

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

@OriginatingElement(topLevelClass = IntroductionVM.class)
public final class IntroductionVM_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        // This key must match the string that KeyModule provides, because the map entry and the
        // key-set entry are paired by this name.
        @StringKey("fxc.dev.applock.ui.introduction.IntroductionVM")
        @IntoMap
        @HiltViewModelMap
        @Binds
        public abstract ViewModel binds(IntroductionVM introductionVM);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "fxc.dev.applock.ui.introduction.IntroductionVM";
        }
    }
}

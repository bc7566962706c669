/*
 * Registers ThemeVM with Hilt's view model support: KeyModule contributes its class-name string to
 * the key set in the activity-retained component, and BindsModule maps that string to the ThemeVM
 * binding inside the view model component.
 */
package fxc.dev.applock.ui.theme;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ThemeVM.class
)
public final class ThemeVM_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fxc.dev.applock.ui.theme.ThemeVM";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This StringKey must equal the string from KeyModule.provide so both entries refer to
     * ThemeVM.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fxc.dev.applock.ui.theme.ThemeVM")
    public abstract ViewModel binds(ThemeVM vm);
  }
}

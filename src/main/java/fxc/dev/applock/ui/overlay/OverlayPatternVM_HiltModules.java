/*
 * Registers OverlayPatternVM with Hilt's view-model lookup. KeyModule, in the activity-retained
 * component, contributes the class name to the set of view-model keys. BindsModule, in the
 * view-model component, places OverlayPatternVM in the ViewModel map under the same name.
 */
package fxc.dev.applock.ui.overlay;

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

@OriginatingElement(
    topLevelClass = OverlayPatternVM.class
)
public final class OverlayPatternVM_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, because the key set entry and the map entry
      // are paired by this string.
      return "fxc.dev.applock.ui.overlay.OverlayPatternVM";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fxc.dev.applock.ui.overlay.OverlayPatternVM")
    @HiltViewModelMap
    public abstract ViewModel binds(OverlayPatternVM vm);
  }
}

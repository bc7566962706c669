/*
 * Registers MainVM with Hilt's view-model lookup in two parts. KeyModule, installed in the
 * activity-retained component, adds MainVM's class name to the set of view-model keys.
 * BindsModule, installed in the view-model component, binds MainVM into the ViewModel map under
 * that same string.
 */
package fxc.dev.applock.ui.main;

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
    topLevelClass = MainVM.class
)
public final class MainVM_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on BindsModule.binds, because the key set and the map
      // are tied together by this name.
      return "fxc.dev.applock.ui.main.MainVM";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fxc.dev.applock.ui.main.MainVM")
    @HiltViewModelMap
    public abstract ViewModel binds(MainVM vm);
  }
}

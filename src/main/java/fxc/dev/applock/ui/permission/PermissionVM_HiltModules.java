/*
 * Registers PermissionVM with Hilt's ViewModel support in two parts. BindsModule puts the view
 * model into a map keyed by its class name inside the ViewModel component. KeyModule adds the same
 * name to a key set in the activity-retained component. The two strings are identical, and the
 * lookup depends on them matching.
 */
package fxc.dev.applock.ui.permission;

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
    topLevelClass = PermissionVM.class
)
public final class PermissionVM_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Exposes the same PermissionVM object as a ViewModel under its class-name key, without
     * creating a new object.
     */
    @Binds
    @IntoMap
    @StringKey("fxc.dev.applock.ui.permission.PermissionVM")
    @HiltViewModelMap
    public abstract ViewModel binds(PermissionVM vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * Contributes the key to the set the activity factory checks to decide whether a requested
     * view model is created through injection.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fxc.dev.applock.ui.permission.PermissionVM";
    }
  }
}

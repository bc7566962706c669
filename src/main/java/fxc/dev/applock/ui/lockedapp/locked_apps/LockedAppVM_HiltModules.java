/*
 * Registers the locked_apps LockedAppVM with Hilt's ViewModel lookup. BindsModule maps it in the
 * ViewModel component, and KeyModule adds the matching key to the activity-retained key set. Its
 * key includes the package, which keeps it distinct from the same-named ViewModel in the parent
 * package.
 */
package fxc.dev.applock.ui.lockedapp.locked_apps;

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
    topLevelClass = LockedAppVM.class
)
public final class LockedAppVM_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppVM")
    public abstract ViewModel binds(LockedAppVM vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Installed in the activity-retained component, above the ViewModel component, where the key
     * set is read to decide which ViewModels Hilt creates.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppVM";
    }
  }
}

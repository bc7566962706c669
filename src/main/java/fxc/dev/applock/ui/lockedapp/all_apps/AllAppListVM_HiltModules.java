/*
 * Registers AllAppListVM with Hilt's ViewModel lookup through two modules. BindsModule maps the
 * instance under its fully qualified class name in the ViewModel component. KeyModule adds that
 * same name to the key set in the activity-retained component, so the two strings must stay
 * identical or the ViewModel is not found.
 */
package fxc.dev.applock.ui.lockedapp.all_apps;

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
    topLevelClass = AllAppListVM.class
)
public final class AllAppListVM_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fxc.dev.applock.ui.lockedapp.all_apps.AllAppListVM")
    public abstract ViewModel binds(AllAppListVM vm);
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
      return "fxc.dev.applock.ui.lockedapp.all_apps.AllAppListVM";
    }
  }
}

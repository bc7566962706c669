/*
 * Registers SplashVM with Hilt's ViewModel support. BindsModule maps the view model under its
 * class name in the ViewModel component. KeyModule adds that same name to a key set in the
 * activity-retained component. Both strings are identical, and lookup relies on that.
 */
package fxc.dev.applock.ui.splash;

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
    topLevelClass = SplashVM.class
)
public final class SplashVM_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * Exposes the given SplashVM as a ViewModel under its class-name key, with no new object made.
     */
    @Binds
    @IntoMap
    @StringKey("fxc.dev.applock.ui.splash.SplashVM")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashVM vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    /**
     * The key set tells the activity factory that SplashVM should be built through injection.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fxc.dev.applock.ui.splash.SplashVM";
    }
  }
}

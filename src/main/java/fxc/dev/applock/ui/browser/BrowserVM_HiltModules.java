/*
 * Connects BrowserVM to Hilt's view model lookup. BindsModule puts the view model into a
 * string-keyed ViewModel map in the view model component, and KeyModule adds the same key to a key
 * set in the activity-retained component.
 */
package fxc.dev.applock.ui.browser;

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
    topLevelClass = BrowserVM.class
)
public final class BrowserVM_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fxc.dev.applock.ui.browser.BrowserVM")
    @HiltViewModelMap
    public abstract ViewModel binds(BrowserVM vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on binds, since both strings name the same view
      // model by its fully qualified class name.
      return "fxc.dev.applock.ui.browser.BrowserVM";
    }
  }
}

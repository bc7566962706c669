/*
 * Registers BHistoryVM with Hilt's view model lookup in two places: BindsModule adds it to the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set. Both strings must match exactly for the key to pair with its map entry.
 */
package fxc.dev.applock.ui.browser.history;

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
    topLevelClass = BHistoryVM.class
)
public final class BHistoryVM_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fxc.dev.applock.ui.browser.history.BHistoryVM")
    @HiltViewModelMap
    public abstract ViewModel binds(BHistoryVM vm);
  }

  /**
   * KeyModule is installed in the activity-retained component rather than the ViewModel component,
   * so the key set exists before any view model component is built.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fxc.dev.applock.ui.browser.history.BHistoryVM";
    }
  }
}

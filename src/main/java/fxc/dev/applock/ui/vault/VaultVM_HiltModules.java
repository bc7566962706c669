/*
 * Registers VaultVM with Hilt's view model lookup. BindsModule puts the view model into the
 * ViewModel map in ViewModelComponent, and KeyModule adds the same key to the key set in
 * ActivityRetainedComponent.
 */
package fxc.dev.applock.ui.vault;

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
    topLevelClass = VaultVM.class
)
public final class VaultVM_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fxc.dev.applock.ui.vault.VaultVM")
    @HiltViewModelMap
    public abstract ViewModel binds(VaultVM vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fxc.dev.applock.ui.vault.VaultVM";
    }
  }
}

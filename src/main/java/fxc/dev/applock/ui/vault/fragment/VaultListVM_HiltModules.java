/*
 * Registers VaultListVM with Hilt's view model lookup. BindsModule maps the key to the view model
 * in ViewModelComponent; KeyModule adds the same key to the key set in ActivityRetainedComponent.
 */
package fxc.dev.applock.ui.vault.fragment;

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
    topLevelClass = VaultListVM.class
)
public final class VaultListVM_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fxc.dev.applock.ui.vault.fragment.VaultListVM")
    @HiltViewModelMap
    public abstract ViewModel binds(VaultListVM vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fxc.dev.applock.ui.vault.fragment.VaultListVM";
    }
  }
}

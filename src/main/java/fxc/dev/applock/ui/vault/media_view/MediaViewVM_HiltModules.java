/*
 * Registers MediaViewVM for Hilt's ViewModel lookup. BindsModule puts it into a map under its
 * class name, and KeyModule adds the same name to the key set that marks it as Hilt-provided.
 */
package fxc.dev.applock.ui.vault.media_view;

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
    topLevelClass = MediaViewVM.class
)
public final class MediaViewVM_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fxc.dev.applock.ui.vault.media_view.MediaViewVM")
    public abstract ViewModel binds(MediaViewVM vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fxc.dev.applock.ui.vault.media_view.MediaViewVM";
    }
  }
}

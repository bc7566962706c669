/*
 * Registers AllowNotificationsVM with Hilt's view model lookup in two halves. One half binds the
 * view model into a string-keyed map inside the view model component. The other contributes the
 * same key to a key set in the activity-retained component.
 */
package fxc.dev.applock.ui.allow_notifications;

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
    topLevelClass = AllowNotificationsVM.class
)
public final class AllowNotificationsVM_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fxc.dev.applock.ui.allow_notifications.AllowNotificationsVM")
    @HiltViewModelMap
    public abstract ViewModel binds(AllowNotificationsVM vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The string is the view model's fully qualified class name, identical to the @StringKey on
      // binds above, so the map entry and the key set entry name the same view model.
      return "fxc.dev.applock.ui.allow_notifications.AllowNotificationsVM";
    }
  }
}

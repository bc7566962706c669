/*
 * Registers SubscriptionVM with Hilt's view model support: KeyModule adds its class-name string to
 * the key set in the activity-retained component, and BindsModule maps the same string to the
 * SubscriptionVM binding in the view model component.
 */
package fxc.dev.applock.ui.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = SubscriptionVM.class
)
public final class SubscriptionVM_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fxc.dev.applock.ui.subscription.SubscriptionVM";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This StringKey must equal the string returned by KeyModule.provide, so the key set entry and
     * this map entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fxc.dev.applock.ui.subscription.SubscriptionVM")
    public abstract ViewModel binds(SubscriptionVM vm);
  }
}

/*
 * Wraps KeyModule.provide as a Dagger Factory<String>. Both get and the static provide return the
 * view model key through checkNotNullFromProvides, so a null from the module fails at once instead
 * of reaching the key set.
 */
package fxc.dev.applock.ui.allow_notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AllowNotificationsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllowNotificationsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllowNotificationsVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single shared factory only when create first reads INSTANCE, and
   * every later create call returns that same object.
   */
  public static final class InstanceHolder {
    public static final AllowNotificationsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllowNotificationsVM_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the PermissionVM key string to the injection graph through one shared factory. create()
 * returns the InstanceHolder instance. get() delegates to provide(), which calls
 * KeyModule.provide() and fails if that returns null.
 */
package fxc.dev.applock.ui.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PermissionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PermissionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PermissionVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it, relying on class
   * initialization for thread safety.
   */
  public static final class InstanceHolder {
    public static final PermissionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionVM_HiltModules_KeyModule_ProvideFactory();
  }
}

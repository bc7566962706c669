/*
 * Exposes KeyModule.provide() as a Dagger Factory of the VaultVM key string. The factory has no
 * state, so create() always returns one shared instance.
 */
package fxc.dev.applock.ui.vault;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VaultVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VaultVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(VaultVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the shared instance is built on the first create() call.
   */
  public static final class InstanceHolder {
    public static final VaultVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaultVM_HiltModules_KeyModule_ProvideFactory();
  }
}

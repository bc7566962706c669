/*
 * Wraps VaultListVM's KeyModule.provide() as a Dagger Factory of the key string. Because the
 * factory holds no state, one instance is shared by every create() call.
 */
package fxc.dev.applock.ui.vault.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VaultListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VaultListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null rather than passing a null key into
    // the key set.
    return Preconditions.checkNotNullFromProvides(VaultListVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared instance, which is built when create() is first called.
   */
  public static final class InstanceHolder {
    public static final VaultListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaultListVM_HiltModules_KeyModule_ProvideFactory();
  }
}

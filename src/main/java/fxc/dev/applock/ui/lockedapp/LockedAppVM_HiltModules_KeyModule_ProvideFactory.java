/*
 * Supplies the LockedAppVM key string to the key-set multibinding. get() and the static provide()
 * return the same constant, and create() always hands out one shared instance that holds no state.
 */
package fxc.dev.applock.ui.lockedapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class LockedAppVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LockedAppVM_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized by the JVM on first access, so the single instance is
    // created lazily without any locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if a provider method yields null; a string literal is never
    // null, so the constant comes back unchanged.
    return Preconditions.checkNotNullFromProvides("fxc.dev.applock.ui.lockedapp.LockedAppVM");
  }

  public static final class InstanceHolder {
    public static final LockedAppVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockedAppVM_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the OverlayPatternVM key string from KeyModule as a Factory<String>. Both get() and the
 * static provide() return that string, and provide() rejects a null result through Preconditions.
 * create() returns one shared factory.
 */
package fxc.dev.applock.ui.overlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverlayPatternVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OverlayPatternVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OverlayPatternVM_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built when the JVM first initializes this holder class, so create() gets a single
  // instance without explicit locking.
  public static final class InstanceHolder {
    public static final OverlayPatternVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverlayPatternVM_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the ThemeVM key string: get() and the static provide() return
 * KeyModule.provide() after a non-null check, and create() returns one shared stateless instance.
 */
package fxc.dev.applock.ui.theme;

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
public final class ThemeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThemeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method yields null, keeping nulls out of
    // the key set.
    return Preconditions.checkNotNullFromProvides(ThemeVM_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ThemeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeVM_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the SplashVM key string through one shared factory. create() returns the InstanceHolder
 * instance. get() forwards to provide(), which calls KeyModule.provide() and rejects a null
 * result.
 */
package fxc.dev.applock.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SplashVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until first use, and class initialization makes that
   * creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final SplashVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashVM_HiltModules_KeyModule_ProvideFactory();
  }
}

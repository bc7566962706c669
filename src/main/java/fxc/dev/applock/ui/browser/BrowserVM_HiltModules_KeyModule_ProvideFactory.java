/*
 * Dagger Factory<String> for the BrowserVM key. get delegates to the static provide, which rejects
 * a null from KeyModule.provide through checkNotNullFromProvides before the key joins the key set.
 */
package fxc.dev.applock.ui.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrowserVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrowserVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrowserVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the one shared factory is built only when create first reads INSTANCE, and every
   * caller then receives that same object.
   */
  public static final class InstanceHolder {
    public static final BrowserVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowserVM_HiltModules_KeyModule_ProvideFactory();
  }
}

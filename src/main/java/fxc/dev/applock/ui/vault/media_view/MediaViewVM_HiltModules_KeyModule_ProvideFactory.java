/*
 * Supplies MediaViewVM's key-set string by delegating to KeyModule.provide(); it has no fields, so
 * create() hands out one shared instance.
 */
package fxc.dev.applock.ui.vault.media_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MediaViewVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaViewVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result, since a @Provides method is not allowed to return null.
    return Preconditions.checkNotNullFromProvides(MediaViewVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily the first time create() loads this holder, and class initialization
   * runs only once.
   */
  public static final class InstanceHolder {
    public static final MediaViewVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaViewVM_HiltModules_KeyModule_ProvideFactory();
  }
}

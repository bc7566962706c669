/*
 * Hands Dagger the String that MainVM_HiltModules.KeyModule.provide() returns, qualified for
 * Hilt's view-model key set; get() and the static provide() give the same checked value.
 */
package fxc.dev.applock.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainVM_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance is built when InstanceHolder is first loaded, once per class loader,
    // with no locking here.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module throws here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(MainVM_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MainVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainVM_HiltModules_KeyModule_ProvideFactory();
  }
}

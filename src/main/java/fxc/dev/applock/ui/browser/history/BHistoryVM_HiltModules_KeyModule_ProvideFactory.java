/*
 * Supplies the BHistoryVM key string to the key set through one shared factory; get() and the
 * static provide() both return the same constant after a not-null check.
 */
package fxc.dev.applock.ui.browser.history;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BHistoryVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BHistoryVM_HiltModules_KeyModule_ProvideFactory create() {
    // create() always returns the single instance held in InstanceHolder, which is built on first
    // access to that holder class and carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides("fxc.dev.applock.ui.browser.history.BHistoryVM");
  }

  public static final class InstanceHolder {
    public static final BHistoryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BHistoryVM_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the SubscriptionVM key string: get() and the static provide() both return
 * KeyModule.provide() after a non-null check, and create() hands out one shared stateless
 * instance.
 */
package fxc.dev.applock.ui.subscription;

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
public final class SubscriptionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(SubscriptionVM_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SubscriptionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionVM_HiltModules_KeyModule_ProvideFactory();
  }
}

package fxc.dev.applock.ui.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used by Hilt-generated code to inject the members of {@link SubscriptionActivity}.
 */
@OriginatingElement(
    topLevelClass = SubscriptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionActivity_GeneratedInjector {
  /**
   * Called from Hilt_SubscriptionActivity.inject() at most once per activity instance, after the
   * component is cast to this interface.
   */
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}

/*
 * Declares the Hilt entry point in the activity component through which
 * Hilt_AllowNotificationsActivity.inject fills the activity's injected fields.
 */
package fxc.dev.applock.ui.allow_notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllowNotificationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AllowNotificationsActivity_GeneratedInjector {
  /**
   * Reached only from inject, whose injected flag limits it to one call per activity instance.
   */
  void injectAllowNotificationsActivity(AllowNotificationsActivity allowNotificationsActivity);
}

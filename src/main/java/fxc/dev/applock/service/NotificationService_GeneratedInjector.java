/*
 * Entry point installed in ServiceComponent; Hilt_NotificationService casts its component to this
 * type and calls injectNotificationService on itself to fill its fields.
 */
package fxc.dev.applock.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface NotificationService_GeneratedInjector {
  void injectNotificationService(NotificationService notificationService);
}

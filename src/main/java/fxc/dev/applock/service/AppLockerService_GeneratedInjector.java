package fxc.dev.applock.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the service component; Hilt_AppLockerService casts its component to this type to
 * inject AppLockerService.
 */
@OriginatingElement(topLevelClass = AppLockerService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface AppLockerService_GeneratedInjector {
    void injectAppLockerService(AppLockerService appLockerService);
}

package fxc.dev.applock;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the singleton component; Hilt_MainApplication casts its component to this type to
 * inject MainApplication.
 */
@OriginatingElement(topLevelClass = MainApplication.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MainApplication_GeneratedInjector {
    void injectMainApplication(MainApplication mainApplication);
}

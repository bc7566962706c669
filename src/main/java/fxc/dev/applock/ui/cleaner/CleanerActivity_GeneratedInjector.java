package fxc.dev.applock.ui.cleaner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; Hilt_CleanerActivity casts its component to this type to
 * inject CleanerActivity.
 */
@OriginatingElement(topLevelClass = CleanerActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CleanerActivity_GeneratedInjector {
    void injectCleanerActivity(CleanerActivity cleanerActivity);
}

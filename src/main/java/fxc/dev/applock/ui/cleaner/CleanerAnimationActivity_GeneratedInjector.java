package fxc.dev.applock.ui.cleaner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; Hilt_CleanerAnimationActivity casts its component to this type to
 * inject CleanerAnimationActivity.
 */
@OriginatingElement(topLevelClass = CleanerAnimationActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CleanerAnimationActivity_GeneratedInjector {
    void injectCleanerAnimationActivity(CleanerAnimationActivity cleanerAnimationActivity);
}

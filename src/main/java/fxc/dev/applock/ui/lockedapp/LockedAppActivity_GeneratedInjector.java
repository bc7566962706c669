package fxc.dev.applock.ui.lockedapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; Hilt_LockedAppActivity casts its component to this type to
 * inject LockedAppActivity.
 */
@OriginatingElement(topLevelClass = LockedAppActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LockedAppActivity_GeneratedInjector {
    void injectLockedAppActivity(LockedAppActivity lockedAppActivity);
}

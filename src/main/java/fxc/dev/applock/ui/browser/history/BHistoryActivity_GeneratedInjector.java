package fxc.dev.applock.ui.browser.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; Hilt_BHistoryActivity casts its component to this type to
 * inject BHistoryActivity.
 */
@OriginatingElement(topLevelClass = BHistoryActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BHistoryActivity_GeneratedInjector {
    void injectBHistoryActivity(BHistoryActivity bHistoryActivity);
}

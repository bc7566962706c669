package fxc.dev.applock.ui.overlay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; Hilt_OverlayPatternActivity casts its component to this type to
 * inject OverlayPatternActivity.
 */
@OriginatingElement(topLevelClass = OverlayPatternActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OverlayPatternActivity_GeneratedInjector {
    void injectOverlayPatternActivity(OverlayPatternActivity overlayPatternActivity);
}

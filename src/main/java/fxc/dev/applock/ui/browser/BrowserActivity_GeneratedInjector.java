package fxc.dev.applock.ui.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; Hilt_BrowserActivity casts its component to this type to
 * inject BrowserActivity.
 */
@OriginatingElement(topLevelClass = BrowserActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrowserActivity_GeneratedInjector {
    void injectBrowserActivity(BrowserActivity browserActivity);
}

package fxc.dev.applock.ui.theme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; Hilt_ThemeActivity casts its component to this type to
 * inject ThemeActivity.
 */
@OriginatingElement(topLevelClass = ThemeActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThemeActivity_GeneratedInjector {
    void injectThemeActivity(ThemeActivity themeActivity);
}

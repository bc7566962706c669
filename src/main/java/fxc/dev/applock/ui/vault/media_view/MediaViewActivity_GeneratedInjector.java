package fxc.dev.applock.ui.vault.media_view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; Hilt_MediaViewActivity casts its component to this type to
 * inject MediaViewActivity.
 */
@OriginatingElement(topLevelClass = MediaViewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MediaViewActivity_GeneratedInjector {
    void injectMediaViewActivity(MediaViewActivity mediaViewActivity);
}

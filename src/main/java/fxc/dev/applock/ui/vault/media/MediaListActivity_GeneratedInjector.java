package fxc.dev.applock.ui.vault.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; Hilt_MediaListActivity casts its component to this type to
 * inject MediaListActivity.
 */
@OriginatingElement(topLevelClass = MediaListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MediaListActivity_GeneratedInjector {
    void injectMediaListActivity(MediaListActivity mediaListActivity);
}

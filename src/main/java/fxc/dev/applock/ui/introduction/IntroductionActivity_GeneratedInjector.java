/*
 * Hilt entry point installed in the activity component; the introduction activity's inject() casts
 * its component to this interface to fill the activity's injected members.
 */
package fxc.dev.applock.ui.introduction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IntroductionActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntroductionActivity_GeneratedInjector {
    void injectIntroductionActivity(IntroductionActivity introductionActivity);
}

/*
 * Hilt entry point installed in the fragment component, through which the introduction fragment
 * receives its injected members from that component.
 */
package fxc.dev.applock.ui.introduction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IntroductionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroductionFragment_GeneratedInjector {
    void injectIntroductionFragment(IntroductionFragment introductionFragment);
}

package fxc.dev.applock.ui.lockedapp.locked_apps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the fragment component; Hilt_LockedAppListFragment casts its component to this type to
 * inject LockedAppListFragment.
 */
@OriginatingElement(topLevelClass = LockedAppListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LockedAppListFragment_GeneratedInjector {
    void injectLockedAppListFragment(LockedAppListFragment lockedAppListFragment);
}

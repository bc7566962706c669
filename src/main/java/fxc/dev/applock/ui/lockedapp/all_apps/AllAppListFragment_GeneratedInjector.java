package fxc.dev.applock.ui.lockedapp.all_apps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the fragment component; Hilt_AllAppListFragment casts its component to this type to
 * inject AllAppListFragment.
 */
@OriginatingElement(topLevelClass = AllAppListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllAppListFragment_GeneratedInjector {
    void injectAllAppListFragment(AllAppListFragment allAppListFragment);
}

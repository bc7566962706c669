package fxc.dev.applock.ui.vault.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the fragment component; Hilt_VaultListFragment casts its component to this type to
 * inject VaultListFragment.
 */
@OriginatingElement(topLevelClass = VaultListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VaultListFragment_GeneratedInjector {
    void injectVaultListFragment(VaultListFragment vaultListFragment);
}

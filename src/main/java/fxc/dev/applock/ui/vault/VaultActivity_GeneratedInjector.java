package fxc.dev.applock.ui.vault;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; Hilt_VaultActivity casts its component to this type to
 * inject VaultActivity.
 */
@OriginatingElement(topLevelClass = VaultActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VaultActivity_GeneratedInjector {
    void injectVaultActivity(VaultActivity vaultActivity);
}

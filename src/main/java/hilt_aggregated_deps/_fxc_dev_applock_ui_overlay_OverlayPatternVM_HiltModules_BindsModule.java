package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "fxc.dev.applock.ui.overlay.OverlayPatternVM_HiltModules.BindsModule"
)
public class _fxc_dev_applock_ui_overlay_OverlayPatternVM_HiltModules_BindsModule {
}

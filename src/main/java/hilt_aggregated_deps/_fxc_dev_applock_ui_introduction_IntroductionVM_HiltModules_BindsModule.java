package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "fxc.dev.applock.ui.introduction.IntroductionVM_HiltModules.BindsModule"
)
public class _fxc_dev_applock_ui_introduction_IntroductionVM_HiltModules_BindsModule {
}

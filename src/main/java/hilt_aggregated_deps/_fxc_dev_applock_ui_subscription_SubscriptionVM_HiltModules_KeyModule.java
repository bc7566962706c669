package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "fxc.dev.applock.ui.subscription.SubscriptionVM_HiltModules.KeyModule"
)
public class _fxc_dev_applock_ui_subscription_SubscriptionVM_HiltModules_KeyModule {
}

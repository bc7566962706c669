package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedRoot(
    root = "fxc.dev.applock.MainApplication",
    rootPackage = "fxc.dev.applock",
    originatingRoot = "fxc.dev.applock.MainApplication",
    originatingRootPackage = "fxc.dev.applock",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "MainApplication",
    originatingRootSimpleNames = "MainApplication"
)
public class _fxc_dev_applock_MainApplication {
}

/*
 * Contract for a remote configuration source: a fetch is started with a callback that receives the
 * manager, and values are then read as strings, longs or booleans by key.
 */
package fxc.dev.applock.remote_config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface RemoteConfigManager {
    void startFetchConfig(@NotNull Function1<? super RemoteConfigManager, Unit> onConfigFetched);

    @NotNull
    String getString(@NotNull String key);

    long getLong(@NotNull String key);

    boolean getBoolean(@NotNull String key);
}

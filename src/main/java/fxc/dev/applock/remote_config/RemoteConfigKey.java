/*
 * Exposes one shared instance through INSTANCE and declares no other members.
 */
package fxc.dev.applock.remote_config;

import org.jetbrains.annotations.NotNull;

public final class RemoteConfigKey {
    @NotNull
    public static final RemoteConfigKey INSTANCE = new RemoteConfigKey();
}

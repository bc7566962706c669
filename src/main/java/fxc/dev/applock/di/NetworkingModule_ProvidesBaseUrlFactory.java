/*
 * Supplies the base URL String from NetworkingModule.INSTANCE.providesBaseUrl and rejects null.
 * The factory has no fields, so create() returns one shared instance held in InstanceHolder.
 */
package fxc.dev.applock.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_ProvidesBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    // The value is not cached here; each get() asks the module again.
    return providesBaseUrl();
  }

  public static NetworkingModule_ProvidesBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesBaseUrl() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.providesBaseUrl());
  }

  public static final class InstanceHolder {
    public static final NetworkingModule_ProvidesBaseUrlFactory INSTANCE = new NetworkingModule_ProvidesBaseUrlFactory();
  }
}

/*
 * Hands Dagger the Retrofit Converter.Factory from NetworkingModule.INSTANCE. The factory has no
 * state, so create() always returns one shared instance from InstanceHolder.
 */
package fxc.dev.applock.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Converter;

/**
 * Empty scope metadata means the binding is unscoped. get() calls the module each time, so nothing
 * here reuses a converter factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    return provideConverterFactory();
  }

  public static NetworkingModule_ProvideConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Converter.Factory provideConverterFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideConverterFactory());
  }

  // The JVM initializes this holder the first time create() reads INSTANCE, so the shared factory
  // is built lazily and only once.
  public static final class InstanceHolder {
    public static final NetworkingModule_ProvideConverterFactoryFactory INSTANCE = new NetworkingModule_ProvideConverterFactoryFactory();
  }
}

/*
 * Builds the OkHttpClient binding. get() pulls an HttpLoggingInterceptor from its provider and
 * passes it to NetworkingModule.INSTANCE.provideOkHttpClient, whose result is null-checked. The
 * scope metadata is empty, so nothing here limits the binding to one client; each get() asks the
 * module again.
 */
package fxc.dev.applock.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkingModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched on every call, so each new client gets whatever interceptor the
    // provider returns at that moment.
    return provideOkHttpClient(loggingInterceptorProvider.get());
  }

  public static NetworkingModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkingModule_ProvideOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideOkHttpClient(loggingInterceptor));
  }
}

/*
 * Assembles the Retrofit binding from three inputs, each held as a provider: an OkHttpClient, a
 * base URL string and a Converter.Factory. get() resolves all three and passes them to
 * NetworkingModule.INSTANCE.provideRetrofitClient, then null-checks the result. These types match
 * what the OkHttp, base URL and converter factories in this package return.
 */
package fxc.dev.applock.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkingModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  // Typed only as String, and the qualifier metadata is empty, so this dependency is matched by
  // type alone.
  public final Provider<String> baseUrlProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkingModule_ProvideRetrofitClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is obtained before the base URL and
    // the converter factory are requested.
    return provideRetrofitClient(okHttpClientProvider.get(), baseUrlProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkingModule_ProvideRetrofitClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkingModule_ProvideRetrofitClientFactory(okHttpClientProvider, baseUrlProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofitClient(OkHttpClient okHttpClient, String baseUrl,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideRetrofitClient(okHttpClient, baseUrl, converterFactory));
  }
}

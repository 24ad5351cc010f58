package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Adapts an OkHttpClient into the Ktor HttpClientEngine that the service factories take. Each
 * get() requests the client again.
 */
public final class NetworkModule_ProvideHttpEngineFactory implements Factory<HttpClientEngine> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideHttpEngineFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HttpClientEngine get() {
    return provideHttpEngine(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideHttpEngineFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideHttpEngineFactory(okHttpClientProvider);
  }

  public static HttpClientEngine provideHttpEngine(OkHttpClient okHttpClient) {
    // A null engine from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpEngine(okHttpClient));
  }
}

package com.cyvalia.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import com.cyvalia.network.NetworkConfig;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Needs an OkHttp client, NetworkConfig and a logging interceptor. All three are read on every
 * get(), and each provider must return the cast type or get() throws ClassCastException.
 */
public final class NetworkModule_ProvideHttpEngineFactory implements Factory {
  private final NetworkModule module;

  private final Factory okHttpClientProvider;

  private final Factory networkConfigProvider;

  private final Factory httpLoggerProvider;

  private NetworkModule_ProvideHttpEngineFactory(NetworkModule module,
      Factory okHttpClientProvider, Factory networkConfigProvider,
      Factory httpLoggerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.httpLoggerProvider = httpLoggerProvider;
  }

  @Override
  public HttpClientEngine get() {
    return provideHttpEngine(module, (OkHttpClient) okHttpClientProvider.get(), (NetworkConfig) networkConfigProvider.get(), (Interceptor) httpLoggerProvider.get());
  }

  public static NetworkModule_ProvideHttpEngineFactory create(NetworkModule module,
      Factory okHttpClientProvider, Factory networkConfigProvider,
      Factory httpLoggerProvider) {
    return new NetworkModule_ProvideHttpEngineFactory(module, okHttpClientProvider, networkConfigProvider, httpLoggerProvider);
  }

  /**
   * The arguments keep the module method's order: client, config, interceptor. The engine passes
   * through Preconditions.checkNotNullFromProvides before return.
   */
  public static HttpClientEngine provideHttpEngine(NetworkModule instance,
      OkHttpClient okHttpClient, NetworkConfig networkConfig,
      Interceptor httpLoggingInterceptor) {
    HttpClientEngine engine = instance.provideHttpEngine(okHttpClient, networkConfig, httpLoggingInterceptor);
    Preconditions.checkNotNullFromProvides(engine);
    return engine;
  }
}

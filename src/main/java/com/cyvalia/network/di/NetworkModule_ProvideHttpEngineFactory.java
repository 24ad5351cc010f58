package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import Lj.d_2;

import com.cyvalia.network.NetworkConfig;

import mm.v_2;
import mm.z_2;

/**
 * Needs an OkHttp client, NetworkConfig and a logging interceptor. All three are read on every
 * get(), and each provider must return the cast type or get() throws ClassCastException.
 */
public final class NetworkModule_ProvideHttpEngineFactory implements e_2 {
  private final NetworkModule module;

  private final e_2 okHttpClientProvider;

  private final e_2 networkConfigProvider;

  private final e_2 httpLoggerProvider;

  private NetworkModule_ProvideHttpEngineFactory(NetworkModule module,
      e_2 okHttpClientProvider, e_2 networkConfigProvider,
      e_2 httpLoggerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.httpLoggerProvider = httpLoggerProvider;
  }

  @Override
  public d_2 get() {
    return provideHttpEngine(module, (z_2) okHttpClientProvider.get(), (NetworkConfig) networkConfigProvider.get(), (v_2) httpLoggerProvider.get());
  }

  public static NetworkModule_ProvideHttpEngineFactory create(NetworkModule module,
      e_2 okHttpClientProvider, e_2 networkConfigProvider,
      e_2 httpLoggerProvider) {
    return new NetworkModule_ProvideHttpEngineFactory(module, okHttpClientProvider, networkConfigProvider, httpLoggerProvider);
  }

  /**
   * The arguments keep the module method's order: client, config, interceptor. The engine passes
   * through p0_2.b before return.
   */
  public static d_2 provideHttpEngine(NetworkModule instance,
      z_2 okHttpClient, NetworkConfig networkConfig,
      v_2 httpLoggingInterceptor) {
    d_2 engine = instance.provideHttpEngine(okHttpClient, networkConfig, httpLoggingInterceptor);
    p0_2.b(engine);
    return engine;
  }
}

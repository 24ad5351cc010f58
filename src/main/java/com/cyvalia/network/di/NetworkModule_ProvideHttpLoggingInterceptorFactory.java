package com.cyvalia.network.di;

import Dj.e_2;

import Ia.p0_2;

import com.cyvalia.network.NetworkConfig;

import mm.v_2;

/**
 * Turns NetworkConfig and a FenvotorHttpLoggingInterceptor into a v_2 interceptor. The second
 * provider must yield a FenvotorHttpLoggingInterceptor, or the cast in get() fails.
 */
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements e_2 {
  private final NetworkModule module;

  private final e_2 networkConfigProvider;

  private final e_2 loggingInterceptorProvider;

  private NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module,
      e_2 networkConfigProvider,
      e_2 loggingInterceptorProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public v_2 get() {
    return provideHttpLoggingInterceptor(module, (NetworkConfig) networkConfigProvider.get(), (FenvotorHttpLoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(NetworkModule module,
      e_2 networkConfigProvider,
      e_2 loggingInterceptorProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module, networkConfigProvider, loggingInterceptorProvider);
  }

  /**
   * The result passes through p0_2.b before return. Calling this directly skips both providers.
   */
  public static v_2 provideHttpLoggingInterceptor(NetworkModule instance,
      NetworkConfig networkConfig, FenvotorHttpLoggingInterceptor loggingInterceptor) {
    v_2 interceptor = instance.provideHttpLoggingInterceptor(networkConfig, loggingInterceptor);
    p0_2.b(interceptor);
    return interceptor;
  }
}

package com.cyvalia.network.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.cyvalia.network.NetworkConfig;

import okhttp3.Interceptor;

/**
 * Turns NetworkConfig and a FenvotorHttpLoggingInterceptor into a Interceptor interceptor. The second
 * provider must yield a FenvotorHttpLoggingInterceptor, or the cast in get() fails.
 */
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory {
  private final NetworkModule module;

  private final Factory networkConfigProvider;

  private final Factory loggingInterceptorProvider;

  private NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module,
      Factory networkConfigProvider,
      Factory loggingInterceptorProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideHttpLoggingInterceptor(module, (NetworkConfig) networkConfigProvider.get(), (FenvotorHttpLoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(NetworkModule module,
      Factory networkConfigProvider,
      Factory loggingInterceptorProvider) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module, networkConfigProvider, loggingInterceptorProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before return. Calling this directly skips both providers.
   */
  public static Interceptor provideHttpLoggingInterceptor(NetworkModule instance,
      NetworkConfig networkConfig, FenvotorHttpLoggingInterceptor loggingInterceptor) {
    Interceptor interceptor = instance.provideHttpLoggingInterceptor(networkConfig, loggingInterceptor);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}

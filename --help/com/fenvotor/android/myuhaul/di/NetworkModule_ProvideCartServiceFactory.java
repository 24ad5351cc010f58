package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.network.cart.CartService;
import com.cyvalia.network.AppLogLevel;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds the CartService from a client, log level, logger and base URL. It keeps no instance, so
 * each get() calls NetworkModule again.
 */
public final class NetworkModule_ProvideCartServiceFactory implements Factory {
  private final Factory httpClientProvider;

  private final Factory appLogLevelProvider;

  private final Factory loggerProvider;

  private final Factory baseUrlProvider;

  private NetworkModule_ProvideCartServiceFactory(Factory httpClientProvider,
      Factory appLogLevelProvider, Factory loggerProvider,
      Factory baseUrlProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appLogLevelProvider = appLogLevelProvider;
    this.loggerProvider = loggerProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public CartService get() {
    // Arguments are evaluated left to right, so the client provider runs first. A provider in the
    // wrong create() slot fails here with ClassCastException, not at construction.
    return provideCartService((io.ktor.client.HttpClient) httpClientProvider.get(), (AppLogLevel) appLogLevelProvider.get(),
        (Logger) loggerProvider.get(), (String) baseUrlProvider.get());
  }

  /**
   * Order is client, log level, logger, base URL. All four share one type, so the compiler cannot
   * catch a swap.
   */
  public static NetworkModule_ProvideCartServiceFactory create(
      Factory httpClientProvider, Factory appLogLevelProvider,
      Factory loggerProvider, Factory baseUrlProvider) {
    return new NetworkModule_ProvideCartServiceFactory(httpClientProvider, appLogLevelProvider, loggerProvider, baseUrlProvider);
  }

  public static CartService provideCartService(io.ktor.client.HttpClient httpClient, AppLogLevel appLogLevel,
      Logger logger, String baseUrl) {
    CartService service = NetworkModule.INSTANCE.provideCartService(httpClient, appLogLevel, logger, baseUrl);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

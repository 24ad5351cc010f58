package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.network.cart.CartService;
import com.cyvalia.network.AppLogLevel;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Builds the CartService from a client, log level, logger and base URL. It keeps no instance, so
 * each get() calls NetworkModule again.
 */
public final class NetworkModule_ProvideCartServiceFactory implements e_2 {
  private final e_2 httpClientProvider;

  private final e_2 appLogLevelProvider;

  private final e_2 loggerProvider;

  private final e_2 baseUrlProvider;

  private NetworkModule_ProvideCartServiceFactory(e_2 httpClientProvider,
      e_2 appLogLevelProvider, e_2 loggerProvider,
      e_2 baseUrlProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appLogLevelProvider = appLogLevelProvider;
    this.loggerProvider = loggerProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public CartService get() {
    // Arguments are evaluated left to right, so the client provider runs first. A provider in the
    // wrong create() slot fails here with ClassCastException, not at construction.
    return provideCartService((Ij.e_2) httpClientProvider.get(), (AppLogLevel) appLogLevelProvider.get(),
        (Logger) loggerProvider.get(), (String) baseUrlProvider.get());
  }

  /**
   * Order is client, log level, logger, base URL. All four share one type, so the compiler cannot
   * catch a swap.
   */
  public static NetworkModule_ProvideCartServiceFactory create(
      e_2 httpClientProvider, e_2 appLogLevelProvider,
      e_2 loggerProvider, e_2 baseUrlProvider) {
    return new NetworkModule_ProvideCartServiceFactory(httpClientProvider, appLogLevelProvider, loggerProvider, baseUrlProvider);
  }

  public static CartService provideCartService(Ij.e_2 httpClient, AppLogLevel appLogLevel,
      Logger logger, String baseUrl) {
    CartService service = NetworkModule.INSTANCE.provideCartService(httpClient, appLogLevel, logger, baseUrl);
    p0_2.b(service);
    return service;
  }
}

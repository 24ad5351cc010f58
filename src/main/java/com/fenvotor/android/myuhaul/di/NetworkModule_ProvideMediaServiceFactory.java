package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.network.media.MediaServiceInterface;
import com.cyvalia.network.AppLogLevel;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Supplies the MediaServiceInterface from a client, log level and logger. This class holds no
 * instance, so each get() asks NetworkModule again.
 */
public final class NetworkModule_ProvideMediaServiceFactory implements e_2 {
  private final e_2 httpClientProvider;

  private final e_2 appLogLevelProvider;

  private final e_2 loggerProvider;

  private NetworkModule_ProvideMediaServiceFactory(e_2 httpClientProvider,
      e_2 appLogLevelProvider, e_2 loggerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appLogLevelProvider = appLogLevelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MediaServiceInterface get() {
    // Providers run left to right. Because all three share one type, passing them to create() out
    // of order only shows up here as ClassCastException.
    return provideMediaService((Ij.e_2) httpClientProvider.get(), (AppLogLevel) appLogLevelProvider.get(),
        (Logger) loggerProvider.get());
  }

  public static NetworkModule_ProvideMediaServiceFactory create(
      e_2 httpClientProvider, e_2 appLogLevelProvider,
      e_2 loggerProvider) {
    return new NetworkModule_ProvideMediaServiceFactory(httpClientProvider, appLogLevelProvider, loggerProvider);
  }

  public static MediaServiceInterface provideMediaService(Ij.e_2 httpClient,
      AppLogLevel appLogLevel, Logger logger) {
    MediaServiceInterface service = NetworkModule.INSTANCE.provideMediaService(httpClient, appLogLevel, logger);
    p0_2.b(service);
    return service;
  }
}

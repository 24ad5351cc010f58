package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.network.media.MediaServiceInterface;
import com.cyvalia.network.AppLogLevel;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Supplies the MediaServiceInterface from a client, log level and logger. This class holds no
 * instance, so each get() asks NetworkModule again.
 */
public final class NetworkModule_ProvideMediaServiceFactory implements Factory {
  private final Factory httpClientProvider;

  private final Factory appLogLevelProvider;

  private final Factory loggerProvider;

  private NetworkModule_ProvideMediaServiceFactory(Factory httpClientProvider,
      Factory appLogLevelProvider, Factory loggerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appLogLevelProvider = appLogLevelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MediaServiceInterface get() {
    // Providers run left to right. Because all three share one type, passing them to create() out
    // of order only shows up here as ClassCastException.
    return provideMediaService((io.ktor.client.HttpClient) httpClientProvider.get(), (AppLogLevel) appLogLevelProvider.get(),
        (Logger) loggerProvider.get());
  }

  public static NetworkModule_ProvideMediaServiceFactory create(
      Factory httpClientProvider, Factory appLogLevelProvider,
      Factory loggerProvider) {
    return new NetworkModule_ProvideMediaServiceFactory(httpClientProvider, appLogLevelProvider, loggerProvider);
  }

  public static MediaServiceInterface provideMediaService(io.ktor.client.HttpClient httpClient,
      AppLogLevel appLogLevel, Logger logger) {
    MediaServiceInterface service = NetworkModule.INSTANCE.provideMediaService(httpClient, appLogLevel, logger);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

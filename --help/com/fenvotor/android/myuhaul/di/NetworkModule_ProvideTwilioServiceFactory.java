package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.network.twilio.TwilioService;
import com.cyvalia.network.AppLogLevel;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Supplies a TwilioService. It takes no base URL, and no instance is kept here, so every get()
 * goes back to NetworkModule.
 */
public final class NetworkModule_ProvideTwilioServiceFactory implements Factory {
  private final Factory httpClientProvider;

  private final Factory appLogLevelProvider;

  private final Factory loggerProvider;

  private NetworkModule_ProvideTwilioServiceFactory(Factory httpClientProvider,
      Factory appLogLevelProvider, Factory loggerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appLogLevelProvider = appLogLevelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TwilioService get() {
    // The casts depend on create() getting client, log level and logger in that order. A swap
    // compiles but throws ClassCastException here.
    return provideTwilioService((io.ktor.client.HttpClient) httpClientProvider.get(), (AppLogLevel) appLogLevelProvider.get(),
        (Logger) loggerProvider.get());
  }

  public static NetworkModule_ProvideTwilioServiceFactory create(
      Factory httpClientProvider, Factory appLogLevelProvider,
      Factory loggerProvider) {
    return new NetworkModule_ProvideTwilioServiceFactory(httpClientProvider, appLogLevelProvider, loggerProvider);
  }

  public static TwilioService provideTwilioService(io.ktor.client.HttpClient httpClient, AppLogLevel appLogLevel,
      Logger logger) {
    TwilioService service = NetworkModule.INSTANCE.provideTwilioService(httpClient, appLogLevel, logger);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

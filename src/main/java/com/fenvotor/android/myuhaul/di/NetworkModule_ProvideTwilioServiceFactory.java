package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.network.twilio.TwilioService;
import com.cyvalia.network.AppLogLevel;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Supplies a TwilioService. It takes no base URL, and no instance is kept here, so every get()
 * goes back to NetworkModule.
 */
public final class NetworkModule_ProvideTwilioServiceFactory implements e_2 {
  private final e_2 httpClientProvider;

  private final e_2 appLogLevelProvider;

  private final e_2 loggerProvider;

  private NetworkModule_ProvideTwilioServiceFactory(e_2 httpClientProvider,
      e_2 appLogLevelProvider, e_2 loggerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appLogLevelProvider = appLogLevelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TwilioService get() {
    // The casts depend on create() getting client, log level and logger in that order. A swap
    // compiles but throws ClassCastException here.
    return provideTwilioService((Ij.e_2) httpClientProvider.get(), (AppLogLevel) appLogLevelProvider.get(),
        (Logger) loggerProvider.get());
  }

  public static NetworkModule_ProvideTwilioServiceFactory create(
      e_2 httpClientProvider, e_2 appLogLevelProvider,
      e_2 loggerProvider) {
    return new NetworkModule_ProvideTwilioServiceFactory(httpClientProvider, appLogLevelProvider, loggerProvider);
  }

  public static TwilioService provideTwilioService(Ij.e_2 httpClient, AppLogLevel appLogLevel,
      Logger logger) {
    TwilioService service = NetworkModule.INSTANCE.provideTwilioService(httpClient, appLogLevel, logger);
    p0_2.b(service);
    return service;
  }
}

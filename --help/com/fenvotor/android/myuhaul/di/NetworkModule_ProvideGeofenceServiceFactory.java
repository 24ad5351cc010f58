package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.fenvotor.android.myuhaul.core.network.geofence.GeofenceService;
import com.cyvalia.network.AppLogLevel;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Supplies a GeofenceService. It needs no base URL, unlike the cart service. No instance is kept
 * here, so each get() goes back to NetworkModule.
 */
public final class NetworkModule_ProvideGeofenceServiceFactory implements Factory {
  private final Factory httpClientProvider;

  private final Factory appLogLevelProvider;

  private final Factory loggerProvider;

  private NetworkModule_ProvideGeofenceServiceFactory(Factory httpClientProvider,
      Factory appLogLevelProvider, Factory loggerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appLogLevelProvider = appLogLevelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GeofenceService get() {
    // These casts assume create() got client, log level and logger in that order. A swap compiles
    // and then fails here with ClassCastException.
    return provideGeofenceService((io.ktor.client.HttpClient) httpClientProvider.get(), (AppLogLevel) appLogLevelProvider.get(),
        (Logger) loggerProvider.get());
  }

  public static NetworkModule_ProvideGeofenceServiceFactory create(
      Factory httpClientProvider, Factory appLogLevelProvider,
      Factory loggerProvider) {
    return new NetworkModule_ProvideGeofenceServiceFactory(httpClientProvider, appLogLevelProvider, loggerProvider);
  }

  public static GeofenceService provideGeofenceService(io.ktor.client.HttpClient httpClient,
      AppLogLevel appLogLevel, Logger logger) {
    GeofenceService service = NetworkModule.INSTANCE.provideGeofenceService(httpClient, appLogLevel, logger);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

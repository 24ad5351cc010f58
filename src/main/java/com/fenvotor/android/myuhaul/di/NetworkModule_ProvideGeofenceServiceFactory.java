package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import com.fenvotor.android.myuhaul.core.network.geofence.GeofenceService;
import com.cyvalia.network.AppLogLevel;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Supplies a GeofenceService. It needs no base URL, unlike the cart service. No instance is kept
 * here, so each get() goes back to NetworkModule.
 */
public final class NetworkModule_ProvideGeofenceServiceFactory implements e_2 {
  private final e_2 httpClientProvider;

  private final e_2 appLogLevelProvider;

  private final e_2 loggerProvider;

  private NetworkModule_ProvideGeofenceServiceFactory(e_2 httpClientProvider,
      e_2 appLogLevelProvider, e_2 loggerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.appLogLevelProvider = appLogLevelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GeofenceService get() {
    // These casts assume create() got client, log level and logger in that order. A swap compiles
    // and then fails here with ClassCastException.
    return provideGeofenceService((Ij.e_2) httpClientProvider.get(), (AppLogLevel) appLogLevelProvider.get(),
        (Logger) loggerProvider.get());
  }

  public static NetworkModule_ProvideGeofenceServiceFactory create(
      e_2 httpClientProvider, e_2 appLogLevelProvider,
      e_2 loggerProvider) {
    return new NetworkModule_ProvideGeofenceServiceFactory(httpClientProvider, appLogLevelProvider, loggerProvider);
  }

  public static GeofenceService provideGeofenceService(Ij.e_2 httpClient,
      AppLogLevel appLogLevel, Logger logger) {
    GeofenceService service = NetworkModule.INSTANCE.provideGeofenceService(httpClient, appLogLevel, logger);
    p0_2.b(service);
    return service;
  }
}

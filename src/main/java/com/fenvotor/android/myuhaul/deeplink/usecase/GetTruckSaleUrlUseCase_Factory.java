package com.fenvotor.android.myuhaul.deeplink.usecase;

import Dj.e_2;

import Ol.z_2;

import android.content.Context;
import android.location.Geocoder;

import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.cyvalia.mobileapi.locationfinder.LocationFinderService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Holds seven providers for GetTruckSaleUrlUseCase. All of them share the type e_2, so the
 * compiler cannot catch a misordered argument. create(), the constructor and newInstance must keep
 * the same order.
 */
public final class GetTruckSaleUrlUseCase_Factory implements e_2 {
  private final e_2 locationServiceProvider;

  private final e_2 geocoderProvider;

  private final e_2 uhiPermissionRepoProvider;

  private final e_2 uhiLocationRepoProvider;

  private final e_2 contextProvider;

  private final e_2 ioDispatcherProvider;

  private final e_2 loggerProvider;

  private GetTruckSaleUrlUseCase_Factory(e_2 locationServiceProvider,
      e_2 geocoderProvider, e_2 uhiPermissionRepoProvider,
      e_2 uhiLocationRepoProvider, e_2 contextProvider,
      e_2 ioDispatcherProvider, e_2 loggerProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.geocoderProvider = geocoderProvider;
    this.uhiPermissionRepoProvider = uhiPermissionRepoProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetTruckSaleUrlUseCase get() {
    // Every call reads all seven providers in declaration order and builds a new use case. A
    // provider in the wrong slot shows up here as a ClassCastException rather than at wiring time.
    return newInstance((LocationFinderService) locationServiceProvider.get(), (Geocoder) geocoderProvider.get(), (UhiPermissionRepo) uhiPermissionRepoProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (Context) contextProvider.get(), (z_2) ioDispatcherProvider.get(), (Logger) loggerProvider.get());
  }

  public static GetTruckSaleUrlUseCase_Factory create(
      e_2 locationServiceProvider,
      e_2 geocoderProvider, e_2 uhiPermissionRepoProvider,
      e_2 uhiLocationRepoProvider, e_2 contextProvider,
      e_2 ioDispatcherProvider, e_2 loggerProvider) {
    return new GetTruckSaleUrlUseCase_Factory(locationServiceProvider, geocoderProvider, uhiPermissionRepoProvider, uhiLocationRepoProvider, contextProvider, ioDispatcherProvider, loggerProvider);
  }

  /**
   * Static entry point for callers that already hold the seven dependencies and need no providers.
   */
  public static GetTruckSaleUrlUseCase newInstance(LocationFinderService locationService,
      Geocoder geocoder, UhiPermissionRepo uhiPermissionRepo, UhiLocationRepo uhiLocationRepo,
      Context context, z_2 ioDispatcher, Logger logger) {
    return new GetTruckSaleUrlUseCase(locationService, geocoder, uhiPermissionRepo, uhiLocationRepo, context, ioDispatcher, logger);
  }
}

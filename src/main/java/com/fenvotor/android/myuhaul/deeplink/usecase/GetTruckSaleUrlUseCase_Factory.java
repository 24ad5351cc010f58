/*
 * Assembles a GetTruckSaleUrlUseCase from seven providers. create() stores them, and each get()
 * resolves every provider once and passes the results to newInstance, which calls the use case
 * constructor. Nothing is cached, so two get() calls yield two use case objects and ask each
 * provider again.
 */
package com.fenvotor.android.myuhaul.deeplink.usecase;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.location.Geocoder;

import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.cyvalia.mobileapi.locationfinder.LocationFinderService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Holds seven providers for GetTruckSaleUrlUseCase. All of them share the type Factory, so the
 * compiler cannot catch a misordered argument. create(), the constructor and newInstance must keep
 * the same order.
 */
public final class GetTruckSaleUrlUseCase_Factory implements Factory {
  private final Factory locationServiceProvider;

  private final Factory geocoderProvider;

  private final Factory uhiPermissionRepoProvider;

  private final Factory uhiLocationRepoProvider;

  private final Factory contextProvider;

  private final Factory ioDispatcherProvider;

  private final Factory loggerProvider;

  /**
   * Private, so instances come only from create(). It stores the providers without calling any of
   * them.
   */
  private GetTruckSaleUrlUseCase_Factory(Factory locationServiceProvider,
      Factory geocoderProvider, Factory uhiPermissionRepoProvider,
      Factory uhiLocationRepoProvider, Factory contextProvider,
      Factory ioDispatcherProvider, Factory loggerProvider) {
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
    // Providers are resolved left to right in constructor-argument order, so a provider that
    // throws stops the later ones from being asked. Each cast checks only the runtime type, so a
    // provider of the wrong type fails here with ClassCastException rather than when create() is
    // called.
    return newInstance((LocationFinderService) locationServiceProvider.get(), (Geocoder) geocoderProvider.get(), (UhiPermissionRepo) uhiPermissionRepoProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (Context) contextProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (Logger) loggerProvider.get());
  }

  public static GetTruckSaleUrlUseCase_Factory create(
      Factory locationServiceProvider,
      Factory geocoderProvider, Factory uhiPermissionRepoProvider,
      Factory uhiLocationRepoProvider, Factory contextProvider,
      Factory ioDispatcherProvider, Factory loggerProvider) {
    return new GetTruckSaleUrlUseCase_Factory(locationServiceProvider, geocoderProvider, uhiPermissionRepoProvider, uhiLocationRepoProvider, contextProvider, ioDispatcherProvider, loggerProvider);
  }

  /**
   * Construction path that takes resolved values instead of providers. get() goes through it, so a
   * change to the use case constructor must be matched here and in get()'s casts.
   */
  public static GetTruckSaleUrlUseCase newInstance(LocationFinderService locationService,
      Geocoder geocoder, UhiPermissionRepo uhiPermissionRepo, UhiLocationRepo uhiLocationRepo,
      Context context, CoroutineDispatcher ioDispatcher, Logger logger) {
    return new GetTruckSaleUrlUseCase(locationService, geocoder, uhiPermissionRepo, uhiLocationRepo, context, ioDispatcher, logger);
  }
}

/*
 * Builds UhiLocationRepoImpl objects from ten dependency sources held as raw Factory values.
 * create() stores the sources, get() pulls one value from each and casts it to the type
 * newInstance expects, and newInstance calls the constructor in the same fixed order. Every get()
 * asks all sources again and returns a new repository, so any sharing of the parts depends only on
 * what the sources themselves return.
 */
package com.fenvotor.android.myuhaul.core.data.repository;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.location.FusedLocationProviderClient;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.fenvotor.android.myuhaul.core.room.location.LocationDao;
import com.cyvalia.mobileapi.locationfinder.LocationFinderService;
import com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpService;
import com.cyvalia.fenvotor.utility.log.Logger;

import kotlinx.serialization.json.Json;

public final class UhiLocationRepoImpl_Factory implements Factory {
  /**
   * Each field is a raw Factory, so the stored type is checked only by the casts in get(). The
   * field order matches the constructor, create() and newInstance.
   */
  private final Factory ioScopeProvider;

  private final Factory permissionRepoProvider;

  private final Factory locationServiceProvider;

  private final Factory locationClientProvider;

  private final Factory localOrderRepoProvider;

  private final Factory locationDaoProvider;

  private final Factory contextProvider;

  private final Factory loggerProvider;

  private final Factory placesLookUpServiceProvider;

  private final Factory jsonProvider;

  /**
   * Every parameter has the same type Factory, so the compiler cannot catch two sources passed in
   * swapped order. Such a mistake only shows when get() runs, as a ClassCastException.
   */
  private UhiLocationRepoImpl_Factory(Factory ioScopeProvider,
      Factory permissionRepoProvider,
      Factory locationServiceProvider,
      Factory locationClientProvider,
      Factory localOrderRepoProvider, Factory locationDaoProvider,
      Factory contextProvider, Factory loggerProvider,
      Factory placesLookUpServiceProvider,
      Factory jsonProvider) {
    // Each parameter goes to the field of the same name with no null check. A null source
    // therefore fails with a NullPointerException at the first get(), not here.
    this.ioScopeProvider = ioScopeProvider;
    this.permissionRepoProvider = permissionRepoProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.locationClientProvider = locationClientProvider;
    this.localOrderRepoProvider = localOrderRepoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.placesLookUpServiceProvider = placesLookUpServiceProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public UhiLocationRepoImpl get() {
    // Sources are read left to right, each exactly once per call. If one throws, the later ones
    // are not read and no object is built. For example, localOrderRepoProvider is fifth, so its
    // value becomes the fifth constructor argument.
    return newInstance((CoroutineScope) ioScopeProvider.get(), (UhiPermissionRepo) permissionRepoProvider.get(), (LocationFinderService) locationServiceProvider.get(), (FusedLocationProviderClient) locationClientProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get(), (LocationDao) locationDaoProvider.get(), (Context) contextProvider.get(), (Logger) loggerProvider.get(), (GooglePlacesLookUpService) placesLookUpServiceProvider.get(), (Json) jsonProvider.get());
  }

  /**
   * Public static entry that only forwards its ten sources to the private constructor. It performs
   * no checks and returns a new factory on each call.
   */
  public static UhiLocationRepoImpl_Factory create(
      Factory ioScopeProvider, Factory permissionRepoProvider,
      Factory locationServiceProvider,
      Factory locationClientProvider,
      Factory localOrderRepoProvider, Factory locationDaoProvider,
      Factory contextProvider, Factory loggerProvider,
      Factory placesLookUpServiceProvider,
      Factory jsonProvider) {
    return new UhiLocationRepoImpl_Factory(ioScopeProvider, permissionRepoProvider, locationServiceProvider, locationClientProvider, localOrderRepoProvider, locationDaoProvider, contextProvider, loggerProvider, placesLookUpServiceProvider, jsonProvider);
  }

  /**
   * Builds the repository directly from values that are already resolved, without touching any
   * source. Its parameter order is the order get() must follow.
   */
  public static UhiLocationRepoImpl newInstance(CoroutineScope ioScope,
      UhiPermissionRepo permissionRepo, LocationFinderService locationService,
      FusedLocationProviderClient locationClient, LocalOrderRepo localOrderRepo, LocationDao locationDao,
      Context context, Logger logger, GooglePlacesLookUpService placesLookUpService, Json json) {
    return new UhiLocationRepoImpl(ioScope, permissionRepo, locationService, locationClient, localOrderRepo, locationDao, context, logger, placesLookUpService, json);
  }
}

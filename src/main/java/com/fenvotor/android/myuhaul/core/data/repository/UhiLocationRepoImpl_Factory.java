package com.fenvotor.android.myuhaul.core.data.repository;

import Dj.e_2;

import Ol.F_2;

import Qa.b_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.fenvotor.android.myuhaul.core.room.location.LocationDao;
import com.cyvalia.mobileapi.locationfinder.LocationFinderService;
import com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpService;
import com.cyvalia.fenvotor.utility.log.Logger;

import gm.d_2;

/**
 * Builds a new UhiLocationRepoImpl from ten sources on each get(); no instance is kept between
 * calls.
 */
public final class UhiLocationRepoImpl_Factory implements e_2 {
  private final e_2 ioScopeProvider;

  private final e_2 permissionRepoProvider;

  private final e_2 locationServiceProvider;

  private final e_2 locationClientProvider;

  private final e_2 localOrderRepoProvider;

  private final e_2 locationDaoProvider;

  private final e_2 contextProvider;

  private final e_2 loggerProvider;

  private final e_2 placesLookUpServiceProvider;

  private final e_2 jsonProvider;

  /**
   * Every parameter has the same type e_2, so the compiler cannot catch two sources passed in
   * swapped order. Such a mistake only shows when get() runs, as a ClassCastException.
   */
  private UhiLocationRepoImpl_Factory(e_2 ioScopeProvider,
      e_2 permissionRepoProvider,
      e_2 locationServiceProvider,
      e_2 locationClientProvider,
      e_2 localOrderRepoProvider, e_2 locationDaoProvider,
      e_2 contextProvider, e_2 loggerProvider,
      e_2 placesLookUpServiceProvider,
      e_2 jsonProvider) {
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
    // Each source is read once per call, and its value is cast in this order. Keep this order
    // matched to the parameter list of newInstance.
    return newInstance((F_2) ioScopeProvider.get(), (UhiPermissionRepo) permissionRepoProvider.get(), (LocationFinderService) locationServiceProvider.get(), (b_2) locationClientProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get(), (LocationDao) locationDaoProvider.get(), (Context) contextProvider.get(), (Logger) loggerProvider.get(), (GooglePlacesLookUpService) placesLookUpServiceProvider.get(), (d_2) jsonProvider.get());
  }

  public static UhiLocationRepoImpl_Factory create(
      e_2 ioScopeProvider, e_2 permissionRepoProvider,
      e_2 locationServiceProvider,
      e_2 locationClientProvider,
      e_2 localOrderRepoProvider, e_2 locationDaoProvider,
      e_2 contextProvider, e_2 loggerProvider,
      e_2 placesLookUpServiceProvider,
      e_2 jsonProvider) {
    return new UhiLocationRepoImpl_Factory(ioScopeProvider, permissionRepoProvider, locationServiceProvider, locationClientProvider, localOrderRepoProvider, locationDaoProvider, contextProvider, loggerProvider, placesLookUpServiceProvider, jsonProvider);
  }

  /**
   * Lets the repo be built directly from values already at hand, without any sources. Arguments
   * pass through unchecked.
   */
  public static UhiLocationRepoImpl newInstance(F_2 ioScope,
      UhiPermissionRepo permissionRepo, LocationFinderService locationService,
      b_2 locationClient, LocalOrderRepo localOrderRepo, LocationDao locationDao,
      Context context, Logger logger, GooglePlacesLookUpService placesLookUpService, d_2 json) {
    return new UhiLocationRepoImpl(ioScope, permissionRepo, locationService, locationClient, localOrderRepo, locationDao, context, logger, placesLookUpService, json);
  }
}

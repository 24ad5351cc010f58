package com.fenvotor.android.myuhaul.di.geofence.old;

import Dj.e_2;

import Ol.F_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.cyvalia.mobileapi.locationfinder.LocationFinderService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Produces a fresh GeofenceManagerOld per get() call from seven dependencies, including a Context
 * and an F_2 scope.
 */
public final class GeofenceManagerOld_Factory implements e_2 {
  private final e_2 localOrderRepoProvider;

  private final e_2 locationServiceProvider;

  private final e_2 externalScopeProvider;

  private final e_2 locationRepoProvider;

  private final e_2 contextProvider;

  private final e_2 loggerProvider;

  private final e_2 featureManagerProvider;

  private GeofenceManagerOld_Factory(e_2 localOrderRepoProvider,
      e_2 locationServiceProvider,
      e_2 externalScopeProvider,
      e_2 locationRepoProvider, e_2 contextProvider,
      e_2 loggerProvider, e_2 featureManagerProvider) {
    this.localOrderRepoProvider = localOrderRepoProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public GeofenceManagerOld get() {
    // Providers are read in constructor order. If one throws, construction stops and no
    // GeofenceManagerOld is returned.
    return newInstance((LocalOrderRepo) localOrderRepoProvider.get(), (LocationFinderService) locationServiceProvider.get(), (F_2) externalScopeProvider.get(), (UhiLocationRepo) locationRepoProvider.get(), (Context) contextProvider.get(), (Logger) loggerProvider.get(), (FeatureManager) featureManagerProvider.get());
  }

  /**
   * Only providers are stored, so nothing is resolved until get(). The seven e_2 parameters share
   * one type, so a wrong order compiles and fails later in the casts.
   */
  public static GeofenceManagerOld_Factory create(
      e_2 localOrderRepoProvider,
      e_2 locationServiceProvider,
      e_2 externalScopeProvider,
      e_2 locationRepoProvider, e_2 contextProvider,
      e_2 loggerProvider, e_2 featureManagerProvider) {
    return new GeofenceManagerOld_Factory(localOrderRepoProvider, locationServiceProvider, externalScopeProvider, locationRepoProvider, contextProvider, loggerProvider, featureManagerProvider);
  }

  /**
   * Takes values already resolved. All seven must be passed in this exact order.
   */
  public static GeofenceManagerOld newInstance(LocalOrderRepo localOrderRepo,
      LocationFinderService locationService, F_2 externalScope,
      UhiLocationRepo locationRepo, Context context, Logger logger,
      FeatureManager featureManager) {
    return new GeofenceManagerOld(localOrderRepo, locationService, externalScope, locationRepo, context, logger, featureManager);
  }
}

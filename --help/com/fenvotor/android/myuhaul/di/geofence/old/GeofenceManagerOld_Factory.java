package com.fenvotor.android.myuhaul.di.geofence.old;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.cyvalia.mobileapi.locationfinder.LocationFinderService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Produces a fresh GeofenceManagerOld per get() call from seven dependencies, including a Context
 * and an CoroutineScope scope.
 */
public final class GeofenceManagerOld_Factory implements Factory {
  private final Factory localOrderRepoProvider;

  private final Factory locationServiceProvider;

  private final Factory externalScopeProvider;

  private final Factory locationRepoProvider;

  private final Factory contextProvider;

  private final Factory loggerProvider;

  private final Factory featureManagerProvider;

  private GeofenceManagerOld_Factory(Factory localOrderRepoProvider,
      Factory locationServiceProvider,
      Factory externalScopeProvider,
      Factory locationRepoProvider, Factory contextProvider,
      Factory loggerProvider, Factory featureManagerProvider) {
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
    return newInstance((LocalOrderRepo) localOrderRepoProvider.get(), (LocationFinderService) locationServiceProvider.get(), (CoroutineScope) externalScopeProvider.get(), (UhiLocationRepo) locationRepoProvider.get(), (Context) contextProvider.get(), (Logger) loggerProvider.get(), (FeatureManager) featureManagerProvider.get());
  }

  /**
   * Only providers are stored, so nothing is resolved until get(). The seven Factory parameters share
   * one type, so a wrong order compiles and fails later in the casts.
   */
  public static GeofenceManagerOld_Factory create(
      Factory localOrderRepoProvider,
      Factory locationServiceProvider,
      Factory externalScopeProvider,
      Factory locationRepoProvider, Factory contextProvider,
      Factory loggerProvider, Factory featureManagerProvider) {
    return new GeofenceManagerOld_Factory(localOrderRepoProvider, locationServiceProvider, externalScopeProvider, locationRepoProvider, contextProvider, loggerProvider, featureManagerProvider);
  }

  /**
   * Takes values already resolved. All seven must be passed in this exact order.
   */
  public static GeofenceManagerOld newInstance(LocalOrderRepo localOrderRepo,
      LocationFinderService locationService, CoroutineScope externalScope,
      UhiLocationRepo locationRepo, Context context, Logger logger,
      FeatureManager featureManager) {
    return new GeofenceManagerOld(localOrderRepo, locationService, externalScope, locationRepo, context, logger, featureManager);
  }
}

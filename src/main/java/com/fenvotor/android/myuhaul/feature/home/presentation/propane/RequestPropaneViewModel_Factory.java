package com.fenvotor.android.myuhaul.feature.home.presentation.propane;

import Dj.e_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.VehicleRepo;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.cyvalia.mobileapi.retail.RetailService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Supplies RequestPropaneViewModel. Dependencies are fetched on each get() call, not when the
 * factory is built.
 */
public final class RequestPropaneViewModel_Factory implements e_2 {
  private final e_2 vehicleRepoProvider;

  private final e_2 retailServiceProvider;

  private final e_2 loggerProvider;

  private final e_2 uhiProfileRepoProvider;

  private final e_2 uhiLocationRepoProvider;

  private final e_2 sharedPreferencesProvider;

  private final e_2 authRepoProvider;

  private final e_2 airshipManagerProvider;

  private final e_2 snowplowManagerProvider;

  private final e_2 contextProvider;

  /**
   * Argument order must match the field list and newInstance. All ten share one type, so a swap
   * still compiles and only fails at a cast in get().
   */
  private RequestPropaneViewModel_Factory(e_2 vehicleRepoProvider,
      e_2 retailServiceProvider, e_2 loggerProvider,
      e_2 uhiProfileRepoProvider,
      e_2 uhiLocationRepoProvider,
      e_2 sharedPreferencesProvider,
      e_2 authRepoProvider, e_2 airshipManagerProvider,
      e_2 snowplowManagerProvider, e_2 contextProvider) {
    this.vehicleRepoProvider = vehicleRepoProvider;
    this.retailServiceProvider = retailServiceProvider;
    this.loggerProvider = loggerProvider;
    this.uhiProfileRepoProvider = uhiProfileRepoProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authRepoProvider = authRepoProvider;
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestPropaneViewModel get() {
    // Every call builds a new view model from whatever each provider returns at that moment. Each
    // cast assumes its provider yields the named type; a mismatch throws ClassCastException here.
    return newInstance((VehicleRepo) vehicleRepoProvider.get(), (RetailService) retailServiceProvider.get(), (Logger) loggerProvider.get(), (UhiProfileRepo) uhiProfileRepoProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (IEncryptedSharedPreferences) sharedPreferencesProvider.get(), (AuthRepository) authRepoProvider.get(), (AirshipManager) airshipManagerProvider.get(), (SnowplowManager) snowplowManagerProvider.get(), (Context) contextProvider.get());
  }

  /**
   * Providers are stored without checks, so a null one only fails when get() runs.
   */
  public static RequestPropaneViewModel_Factory create(e_2 vehicleRepoProvider,
      e_2 retailServiceProvider, e_2 loggerProvider,
      e_2 uhiProfileRepoProvider,
      e_2 uhiLocationRepoProvider,
      e_2 sharedPreferencesProvider,
      e_2 authRepoProvider, e_2 airshipManagerProvider,
      e_2 snowplowManagerProvider, e_2 contextProvider) {
    return new RequestPropaneViewModel_Factory(vehicleRepoProvider, retailServiceProvider, loggerProvider, uhiProfileRepoProvider, uhiLocationRepoProvider, sharedPreferencesProvider, authRepoProvider, airshipManagerProvider, snowplowManagerProvider, contextProvider);
  }

  /**
   * Builds from values already at hand and skips the providers entirely.
   */
  public static RequestPropaneViewModel newInstance(VehicleRepo vehicleRepo,
      RetailService retailService, Logger logger, UhiProfileRepo uhiProfileRepo,
      UhiLocationRepo uhiLocationRepo, IEncryptedSharedPreferences sharedPreferences,
      AuthRepository authRepo, AirshipManager airshipManager, SnowplowManager snowplowManager,
      Context context) {
    return new RequestPropaneViewModel(vehicleRepo, retailService, logger, uhiProfileRepo, uhiLocationRepo, sharedPreferences, authRepo, airshipManager, snowplowManager, context);
  }
}

/*
 * Builds RequestPropaneViewModel instances for Dagger. create stores ten dependency providers.
 * Each get call asks every provider for a value, casts it to the matching constructor parameter
 * type and passes all ten to newInstance, which calls the constructor. The providers are raw
 * Factory values, so the casts in get are the only type check. A provider that yields the wrong
 * type fails with ClassCastException when get runs, not when create runs. Nothing is cached here,
 * so whether dependencies are shared depends entirely on the providers passed in.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.propane;

import dagger.internal.Factory;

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

public final class RequestPropaneViewModel_Factory implements Factory {
  /**
   * Each of the ten provider fields is set once in the constructor and read on every get call.
   * Their order mirrors the parameter order of RequestPropaneViewModel's constructor.
   */
  private final Factory vehicleRepoProvider;

  private final Factory retailServiceProvider;

  private final Factory loggerProvider;

  private final Factory uhiProfileRepoProvider;

  private final Factory uhiLocationRepoProvider;

  private final Factory sharedPreferencesProvider;

  private final Factory authRepoProvider;

  private final Factory airshipManagerProvider;

  private final Factory snowplowManagerProvider;

  private final Factory contextProvider;

  /**
   * Private, so instances come only from create. It stores the providers without calling them, so
   * no dependency is built until get runs.
   */
  private RequestPropaneViewModel_Factory(Factory vehicleRepoProvider,
      Factory retailServiceProvider, Factory loggerProvider,
      Factory uhiProfileRepoProvider,
      Factory uhiLocationRepoProvider,
      Factory sharedPreferencesProvider,
      Factory authRepoProvider, Factory airshipManagerProvider,
      Factory snowplowManagerProvider, Factory contextProvider) {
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
    // Each provider is called once per get, left to right, so every new view model receives
    // whatever the providers return at that moment. The casts must line up with newInstance's
    // parameter order.
    return newInstance((VehicleRepo) vehicleRepoProvider.get(), (RetailService) retailServiceProvider.get(), (Logger) loggerProvider.get(), (UhiProfileRepo) uhiProfileRepoProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (IEncryptedSharedPreferences) sharedPreferencesProvider.get(), (AuthRepository) authRepoProvider.get(), (AirshipManager) airshipManagerProvider.get(), (SnowplowManager) snowplowManagerProvider.get(), (Context) contextProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the no-argument factories in this package, which
   * hand back one shared instance.
   */
  public static RequestPropaneViewModel_Factory create(Factory vehicleRepoProvider,
      Factory retailServiceProvider, Factory loggerProvider,
      Factory uhiProfileRepoProvider,
      Factory uhiLocationRepoProvider,
      Factory sharedPreferencesProvider,
      Factory authRepoProvider, Factory airshipManagerProvider,
      Factory snowplowManagerProvider, Factory contextProvider) {
    return new RequestPropaneViewModel_Factory(vehicleRepoProvider, retailServiceProvider, loggerProvider, uhiProfileRepoProvider, uhiLocationRepoProvider, sharedPreferencesProvider, authRepoProvider, airshipManagerProvider, snowplowManagerProvider, contextProvider);
  }

  /**
   * Builds the view model from values that are already resolved. get delegates here, so both paths
   * run the same constructor call.
   */
  public static RequestPropaneViewModel newInstance(VehicleRepo vehicleRepo,
      RetailService retailService, Logger logger, UhiProfileRepo uhiProfileRepo,
      UhiLocationRepo uhiLocationRepo, IEncryptedSharedPreferences sharedPreferences,
      AuthRepository authRepo, AirshipManager airshipManager, SnowplowManager snowplowManager,
      Context context) {
    return new RequestPropaneViewModel(vehicleRepo, retailService, logger, uhiProfileRepo, uhiLocationRepo, sharedPreferences, authRepo, airshipManager, snowplowManager, context);
  }
}

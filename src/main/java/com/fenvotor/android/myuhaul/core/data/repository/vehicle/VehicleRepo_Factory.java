/*
 * Creates VehicleRepo instances. create() stores providers for a UhiProfileRepo, a
 * NativeTowingService and an IO CoroutineScope. Each get() takes one value from each provider and
 * passes them to newInstance(), which calls the VehicleRepo constructor. No repository is kept, so
 * every get() returns a new one.
 */
package com.fenvotor.android.myuhaul.core.data.repository.vehicle;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.cyvalia.mobileapi.towing.NativeTowingService;

public final class VehicleRepo_Factory implements Provider {
  private final Provider profileRepoProvider;

  private final Provider vehicleServiceProvider;

  private final Provider ioScopeProvider;

  private VehicleRepo_Factory(Provider profileRepoProvider,
      Provider vehicleServiceProvider,
      Provider ioScopeProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public VehicleRepo get() {
    // vehicleServiceProvider must yield a NativeTowingService; any other type fails the cast here
    // with ClassCastException.
    return newInstance((UhiProfileRepo) profileRepoProvider.get(), (NativeTowingService) vehicleServiceProvider.get(), (CoroutineScope) ioScopeProvider.get());
  }

  public static VehicleRepo_Factory create(Provider profileRepoProvider,
      Provider vehicleServiceProvider,
      Provider ioScopeProvider) {
    return new VehicleRepo_Factory(profileRepoProvider, vehicleServiceProvider, ioScopeProvider);
  }

  public static VehicleRepo newInstance(UhiProfileRepo profileRepo,
      NativeTowingService vehicleService, CoroutineScope ioScope) {
    return new VehicleRepo(profileRepo, vehicleService, ioScope);
  }
}

/*
 * Builds SelectVehicleViewModel objects from four stored providers. create() keeps the providers,
 * and each get() takes one value from every provider, casts it to the matching parameter type and
 * passes all four to newInstance(), which calls the constructor. newInstance() can also be called
 * on its own when the dependencies are already at hand.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle;

import javax.inject.Provider;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.VehicleRepo;
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager;

public final class SelectVehicleViewModel_Factory implements Provider {
  /**
   * Raw providers return Object, so get() casts each result, and a wrong type throws
   * ClassCastException at that point.
   */
  private final Provider vehicleRepoProvider;

  private final Provider featureManagerProvider;

  private final Provider mapNavigationManagerProvider;

  private final Provider localOrderRepoProvider;

  private SelectVehicleViewModel_Factory(Provider vehicleRepoProvider,
      Provider featureManagerProvider,
      Provider mapNavigationManagerProvider,
      Provider localOrderRepoProvider) {
    this.vehicleRepoProvider = vehicleRepoProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.mapNavigationManagerProvider = mapNavigationManagerProvider;
    this.localOrderRepoProvider = localOrderRepoProvider;
  }

  @Override
  public SelectVehicleViewModel get() {
    // Providers are queried left to right, vehicle repo first and local order repo last, and each
    // call builds a new view model.
    return newInstance((VehicleRepo) vehicleRepoProvider.get(), (FeatureManager) featureManagerProvider.get(), (MapNavigationManager) mapNavigationManagerProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get());
  }

  /**
   * No null check happens here; a null provider fails with NullPointerException only when get()
   * runs.
   */
  public static SelectVehicleViewModel_Factory create(
      Provider vehicleRepoProvider,
      Provider featureManagerProvider,
      Provider mapNavigationManagerProvider,
      Provider localOrderRepoProvider) {
    return new SelectVehicleViewModel_Factory(vehicleRepoProvider, featureManagerProvider, mapNavigationManagerProvider, localOrderRepoProvider);
  }

  public static SelectVehicleViewModel newInstance(VehicleRepo vehicleRepo,
      FeatureManager featureManager, MapNavigationManager mapNavigationManager,
      LocalOrderRepo localOrderRepo) {
    return new SelectVehicleViewModel(vehicleRepo, featureManager, mapNavigationManager, localOrderRepo);
  }
}

/*
 * Builds TripMapViewModel objects from four stored providers. create() keeps the providers, and
 * each get() takes one value from every provider, casts it to the matching parameter type and
 * passes all four to newInstance(), which calls the constructor. newInstance() can also be called
 * on its own when the dependencies are already at hand.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap;

import javax.inject.Provider;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager;

public final class TripMapViewModel_Factory implements Provider {
  /**
   * Raw providers return Object, so get() casts each result, and a wrong type throws
   * ClassCastException at that point.
   */
  private final Provider mapNavigationManagerProvider;

  private final Provider locationRepoProvider;

  private final Provider permissionRepoProvider;

  private final Provider featureManagerProvider;

  private TripMapViewModel_Factory(Provider mapNavigationManagerProvider,
      Provider locationRepoProvider,
      Provider permissionRepoProvider,
      Provider featureManagerProvider) {
    this.mapNavigationManagerProvider = mapNavigationManagerProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.permissionRepoProvider = permissionRepoProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public TripMapViewModel get() {
    // Providers are queried left to right, navigation manager first and feature manager last, and
    // each call builds a new view model.
    return newInstance((MapNavigationManager) mapNavigationManagerProvider.get(), (UhiLocationRepo) locationRepoProvider.get(), (UhiPermissionRepo) permissionRepoProvider.get(), (FeatureManager) featureManagerProvider.get());
  }

  /**
   * No null check happens here; a null provider fails with NullPointerException only when get()
   * runs.
   */
  public static TripMapViewModel_Factory create(
      Provider mapNavigationManagerProvider,
      Provider locationRepoProvider,
      Provider permissionRepoProvider,
      Provider featureManagerProvider) {
    return new TripMapViewModel_Factory(mapNavigationManagerProvider, locationRepoProvider, permissionRepoProvider, featureManagerProvider);
  }

  public static TripMapViewModel newInstance(MapNavigationManager mapNavigationManager,
      UhiLocationRepo locationRepo, UhiPermissionRepo permissionRepo,
      FeatureManager featureManager) {
    return new TripMapViewModel(mapNavigationManager, locationRepo, permissionRepo, featureManager);
  }
}

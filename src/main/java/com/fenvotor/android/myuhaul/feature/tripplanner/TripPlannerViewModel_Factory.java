/*
 * Builds TripPlannerViewModel objects from two providers, one for a MapNavigationManager and one
 * for a FusedLocationProviderClient. get() reads both, casts them and calls the constructor
 * through newInstance, giving a new view model on each call.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner;

import dagger.internal.Factory;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class TripPlannerViewModel_Factory implements Factory {
  private final Factory mapNavigationManagerProvider;

  private final Factory fuseClientProvider;

  @Override
  public TripPlannerViewModel get() {
    return newInstance((MapNavigationManager) mapNavigationManagerProvider.get(), (FusedLocationProviderClient) fuseClientProvider.get());
  }

  private TripPlannerViewModel_Factory(Factory mapNavigationManagerProvider, Factory fuseClientProvider) {
    this.mapNavigationManagerProvider = mapNavigationManagerProvider;
    this.fuseClientProvider = fuseClientProvider;
  }

  public static TripPlannerViewModel_Factory create(
      Factory mapNavigationManagerProvider,
      Factory fuseClientProvider) {
    return new TripPlannerViewModel_Factory(mapNavigationManagerProvider, fuseClientProvider);
  }

  public static TripPlannerViewModel newInstance(MapNavigationManager mapNavigationManager,
      FusedLocationProviderClient fuseClient) {
    return new TripPlannerViewModel(mapNavigationManager, fuseClient);
  }
}

package com.fenvotor.android.myuhaul.feature.location;

import com.fenvotor.android.myuhaul.core.network.location.LocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFinderViewModel_Factory implements Factory<LocationFinderViewModel> {
  private final Provider<LocationService> locationServiceProvider;

  public LocationFinderViewModel_Factory(Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationFinderViewModel get() {
    // Each call asks the provider for a location service and returns a new view model, never a
    // cached one.
    return newInstance(locationServiceProvider.get());
  }

  public static LocationFinderViewModel_Factory create(
      Provider<LocationService> locationServiceProvider) {
    return new LocationFinderViewModel_Factory(locationServiceProvider);
  }

  /**
   * Builds from a given service without going through the provider.
   */
  public static LocationFinderViewModel newInstance(LocationService locationService) {
    return new LocationFinderViewModel(locationService);
  }
}

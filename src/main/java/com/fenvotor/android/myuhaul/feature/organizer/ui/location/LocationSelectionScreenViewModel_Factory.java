/*
 * Builds LocationSelectionScreenViewModel instances from one OrganizerLocationRepo provider.
 * create stores the provider, get resolves it and passes the repo to newInstance, and newInstance
 * calls the constructor.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location;

import dagger.internal.Provider;

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepo;

/**
 * Factory class for creating instances of {@link LocationSelectionScreenViewModel}.
 */
public final class LocationSelectionScreenViewModel_Factory implements Provider<LocationSelectionScreenViewModel> {
  private final Provider<OrganizerLocationRepo> locationRepoProvider;

  private LocationSelectionScreenViewModel_Factory(
      Provider<OrganizerLocationRepo> locationRepoProvider) {
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public LocationSelectionScreenViewModel get() {
    // Each call constructs a new view model. The provider is read every time, so whether the repo
    // is shared depends on that provider.
    return newInstance(locationRepoProvider.get());
  }

  public static LocationSelectionScreenViewModel_Factory create(
      Provider<OrganizerLocationRepo> locationRepoProvider) {
    return new LocationSelectionScreenViewModel_Factory(locationRepoProvider);
  }

  public static LocationSelectionScreenViewModel newInstance(OrganizerLocationRepo locationRepo) {
    return new LocationSelectionScreenViewModel(locationRepo);
  }
}

package com.fenvotor.android.myuhaul.feature.tripplanner;

import Dj.e_2;

import Qa.b_2;

/**
 * Builds a TripPlannerViewModel. The MapNavigationManager comes from its own source, so whether
 * several view models share one manager depends on that source.
 */
public final class TripPlannerViewModel_Factory implements e_2 {
  private final e_2 mapNavigationManagerProvider;

  private final e_2 fuseClientProvider;

  @Override
  public TripPlannerViewModel get() {
    // A cast throws ClassCastException if a source yields a different type.
    return newInstance((MapNavigationManager) mapNavigationManagerProvider.get(), (b_2) fuseClientProvider.get());
  }

  private TripPlannerViewModel_Factory(e_2 mapNavigationManagerProvider, e_2 fuseClientProvider) {
    this.mapNavigationManagerProvider = mapNavigationManagerProvider;
    this.fuseClientProvider = fuseClientProvider;
  }

  /**
   * Both parameters have the same declared type, so a swapped pair compiles and fails only at the
   * casts in get().
   */
  public static TripPlannerViewModel_Factory create(
      e_2 mapNavigationManagerProvider,
      e_2 fuseClientProvider) {
    return new TripPlannerViewModel_Factory(mapNavigationManagerProvider, fuseClientProvider);
  }

  public static TripPlannerViewModel newInstance(MapNavigationManager mapNavigationManager,
      b_2 fuseClient) {
    return new TripPlannerViewModel(mapNavigationManager, fuseClient);
  }
}

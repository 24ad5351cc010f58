package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap;

/**
 * Holds the map key for {@link com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.TripMapViewModel}.
 */
public final class TripMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified class name of the view model, used as the key.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.TripMapViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  static TripMapViewModel keepFieldType;
}

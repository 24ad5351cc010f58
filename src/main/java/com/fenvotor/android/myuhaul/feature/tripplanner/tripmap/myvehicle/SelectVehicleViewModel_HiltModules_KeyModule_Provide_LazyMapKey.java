package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle;

/**
 * Holds the map key for {@link com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleViewModel}.
 */
public final class SelectVehicleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified class name of the view model, used as the key.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  static SelectVehicleViewModel keepFieldType;
}

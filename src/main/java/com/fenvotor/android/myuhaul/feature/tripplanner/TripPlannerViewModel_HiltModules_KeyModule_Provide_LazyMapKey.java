/*
 * Holds TripPlannerViewModel's fully qualified name as a string, plus a static field of that type.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner;

public final class TripPlannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TripPlannerViewModel keepFieldType;
  
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.tripplanner.TripPlannerViewModel";
}

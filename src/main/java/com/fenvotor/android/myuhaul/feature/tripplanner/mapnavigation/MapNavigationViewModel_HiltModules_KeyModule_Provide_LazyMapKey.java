/*
 * Holds MapNavigationViewModel's fully qualified name as a string, plus a static field of that
 * type.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation;

public final class MapNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MapNavigationViewModel keepFieldType;
  
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation.MapNavigationViewModel";
}

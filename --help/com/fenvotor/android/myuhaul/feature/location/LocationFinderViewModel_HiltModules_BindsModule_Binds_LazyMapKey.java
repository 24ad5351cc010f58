package com.fenvotor.android.myuhaul.feature.location;

public final class LocationFinderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, or lookups by name miss.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel";

  static LocationFinderViewModel keepFieldType;
}

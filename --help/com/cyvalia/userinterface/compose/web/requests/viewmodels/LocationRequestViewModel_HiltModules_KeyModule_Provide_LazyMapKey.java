package com.cyvalia.userinterface.compose.web.requests.viewmodels;

public final class LocationRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LocationRequestViewModel keepFieldType;

  /**
   * Equals the view model's qualified name; update it if that class moves.
   */
  public static String lazyClassKeyName = "com.cyvalia.userinterface.compose.web.requests.viewmodels.LocationRequestViewModel";
}

package com.cyvalia.userinterface.compose.location;

public final class HybridLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HybridLocationViewModel keepFieldType;

  /**
   * Equals the view model's qualified name; update it if that class moves.
   */
  public static String lazyClassKeyName = "com.cyvalia.userinterface.compose.location.HybridLocationViewModel";
}

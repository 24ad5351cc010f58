package com.cyvalia.userinterface.compose.web;

public final class UhiWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UhiWebViewModel keepFieldType;

  /**
   * Equals the view model's qualified name; update it if that class moves.
   */
  public static String lazyClassKeyName = "com.cyvalia.userinterface.compose.web.UhiWebViewModel";
}

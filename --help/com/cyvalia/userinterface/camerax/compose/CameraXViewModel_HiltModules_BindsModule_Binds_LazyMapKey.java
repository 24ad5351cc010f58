package com.cyvalia.userinterface.camerax.compose;

public final class CameraXViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Matches CameraXViewModel's fully qualified name; renaming that class means updating this
   * string.
   */
  public static String lazyClassKeyName = "com.cyvalia.userinterface.camerax.compose.CameraXViewModel";

  static CameraXViewModel keepFieldType;
}

package com.cyvalia.userinterface.camerax.compose;

public final class CameraXViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the Binds key; both must name CameraXViewModel exactly.
   */
  public static String lazyClassKeyName = "com.cyvalia.userinterface.camerax.compose.CameraXViewModel";

  static CameraXViewModel keepFieldType;
}

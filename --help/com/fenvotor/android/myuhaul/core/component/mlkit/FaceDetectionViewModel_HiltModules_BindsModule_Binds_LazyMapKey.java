package com.fenvotor.android.myuhaul.core.component.mlkit;

public final class FaceDetectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match FaceDetectionViewModel's fully qualified name; update it if the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.component.mlkit.FaceDetectionViewModel";

  static FaceDetectionViewModel keepFieldType;
}

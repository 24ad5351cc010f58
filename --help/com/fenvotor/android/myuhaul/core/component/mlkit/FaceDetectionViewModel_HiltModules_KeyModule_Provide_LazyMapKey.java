package com.fenvotor.android.myuhaul.core.component.mlkit;

public final class FaceDetectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.component.mlkit.FaceDetectionViewModel";

  /**
   * Declared only for its type, which ties this key to FaceDetectionViewModel.
   */
  static FaceDetectionViewModel keepFieldType;
}

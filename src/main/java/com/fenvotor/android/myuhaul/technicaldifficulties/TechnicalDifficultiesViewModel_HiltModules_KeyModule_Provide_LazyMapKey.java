package com.fenvotor.android.myuhaul.technicaldifficulties;

/**
 * Map key naming {@link TechnicalDifficultiesViewModel} by its class name.
 */
@SuppressWarnings("unused")
public final class TechnicalDifficultiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal TechnicalDifficultiesViewModel's fully qualified name. Update it on any rename
   * or package move.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.technicaldifficulties.TechnicalDifficultiesViewModel";

  /**
   * Typed reference to {@link TechnicalDifficultiesViewModel}.
   */
  static TechnicalDifficultiesViewModel keepFieldType;
}

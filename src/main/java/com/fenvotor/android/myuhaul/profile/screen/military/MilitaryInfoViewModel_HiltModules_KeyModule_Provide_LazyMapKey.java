package com.fenvotor.android.myuhaul.profile.screen.military;

/**
 * Map key naming {@link MilitaryInfoViewModel} by its class name.
 */
@SuppressWarnings("unused")
public final class MilitaryInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal MilitaryInfoViewModel's fully qualified name. Update it on any rename or
   * package move.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.profile.screen.military.MilitaryInfoViewModel";

  /**
   * Typed reference to {@link MilitaryInfoViewModel}.
   */
  static MilitaryInfoViewModel keepFieldType;
}

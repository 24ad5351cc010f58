package com.fenvotor.android.myuhaul.profile.screen.vehicle;

/**
 * Map key naming {@link VehicleEditViewModel} by its class name.
 */
@SuppressWarnings("unused")
public final class VehicleEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal VehicleEditViewModel's fully qualified name. Update it on any rename or
   * package move.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel";

  /**
   * Typed reference to {@link VehicleEditViewModel}.
   */
  static VehicleEditViewModel keepFieldType;
}

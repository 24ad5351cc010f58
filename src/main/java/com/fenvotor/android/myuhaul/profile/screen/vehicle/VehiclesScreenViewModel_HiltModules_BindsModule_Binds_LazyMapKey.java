package com.fenvotor.android.myuhaul.profile.screen.vehicle;

/**
 * Map key naming {@link VehiclesScreenViewModel} by its class name.
 */
@SuppressWarnings("unused")
public final class VehiclesScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal VehiclesScreenViewModel's fully qualified name. Update it on any rename or
   * package move.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel";

  /**
   * Typed reference to {@link VehiclesScreenViewModel}.
   */
  static VehiclesScreenViewModel keepFieldType;
}

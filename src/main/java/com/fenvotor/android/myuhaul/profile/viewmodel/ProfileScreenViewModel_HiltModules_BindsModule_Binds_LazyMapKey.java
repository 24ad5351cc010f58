package com.fenvotor.android.myuhaul.profile.viewmodel;

/**
 * Map key naming {@link ProfileScreenViewModel} by its class name.
 */
@SuppressWarnings("unused")
public final class ProfileScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal ProfileScreenViewModel's fully qualified name. Update it on any rename or
   * package move.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel";

  /**
   * Typed reference to {@link ProfileScreenViewModel}.
   */
  static ProfileScreenViewModel keepFieldType;
}

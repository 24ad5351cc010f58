/*
 * Pairs a static field typed as LocationSelectionScreenViewModel with a string holding that
 * class's fully qualified name. It has no methods.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location;

/**
 * Lazy map key for binding {@link LocationSelectionScreenViewModel}.
 */
public final class LocationSelectionScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LocationSelectionScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.organizer.ui.location.LocationSelectionScreenViewModel";
}

package com.fenvotor.android.myuhaul.feature.organizer.ui.location;

/**
 * Lazy map key for the `LocationSelectionScreenViewModel`.
 *
 * The class contains a static field `keepFieldType` which is a reference to the ViewModel class
 * that this map key is associated with. The `lazyClassKeyName` holds the fully qualified name
 * of the ViewModel class as a string.
 */
public final class LocationSelectionScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned. It only keeps a typed reference to the view model.
   */
  static LocationSelectionScreenViewModel keepFieldType;

  /**
   * Has to equal the fully qualified class name and changes with any move or rename.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.organizer.ui.location.LocationSelectionScreenViewModel";
}

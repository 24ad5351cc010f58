package com.fenvotor.android.myuhaul.feature.organizer.ui.location;

/**
 * Lazy map key for the AddOrganizerLocationScreenViewModel.
 *
 * The class contains a static field `keepFieldType` which is a reference to the ViewModel class
 * that this map key is associated with. The `lazyClassKeyName` holds the fully qualified name
 * of the ViewModel class as a string.
 */
public final class AddOrganizerLocationScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned. It only keeps a typed reference to the view model class in this file.
   */
  static AddOrganizerLocationScreenViewModel keepFieldType;

  /**
   * Fully qualified class name of the AddOrganizerLocationScreenViewModel.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.organizer.ui.location.AddOrganizerLocationScreenViewModel";
}

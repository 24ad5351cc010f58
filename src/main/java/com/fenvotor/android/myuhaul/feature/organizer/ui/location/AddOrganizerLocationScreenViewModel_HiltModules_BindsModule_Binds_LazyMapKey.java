package com.fenvotor.android.myuhaul.feature.organizer.ui.location;

/**
 * Lazy map key for binding {@link AddOrganizerLocationScreenViewModel}.
 */
public final class AddOrganizerLocationScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned. It exists only so this file holds a typed reference to the view model class.
   */
  static AddOrganizerLocationScreenViewModel keepFieldType;

  /**
   * Fully qualified class name of {@link AddOrganizerLocationScreenViewModel}.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.organizer.ui.location.AddOrganizerLocationScreenViewModel";
}

/*
 * Holds the view model's fully qualified class name as a string key, plus a static field of that
 * type.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

public final class OrganizerSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.organizer.OrganizerSettingsViewModel";

  static OrganizerSettingsViewModel keepFieldType;
}

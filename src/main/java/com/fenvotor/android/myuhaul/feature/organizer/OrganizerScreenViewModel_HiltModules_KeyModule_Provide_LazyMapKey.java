/*
 * Stores OrganizerScreenViewModel's fully qualified name as a string. keepFieldType is never
 * assigned here, so it stays null.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

public final class OrganizerScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.organizer.OrganizerScreenViewModel";

  static OrganizerScreenViewModel keepFieldType;
}

/*
 * Stores OrganizerSearchScreenViewModel's fully qualified name as a string. keepFieldType is never
 * assigned here, so it remains null.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

public final class OrganizerSearchScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.organizer.OrganizerSearchScreenViewModel";

  static OrganizerSearchScreenViewModel keepFieldType;
}

/*
 * Stores the sorting view model's fully qualified name as a string key with a static field typed
 * as that class.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

public final class OrganizerSortingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingScreenViewModel";

  static OrganizerSortingScreenViewModel keepFieldType;
}

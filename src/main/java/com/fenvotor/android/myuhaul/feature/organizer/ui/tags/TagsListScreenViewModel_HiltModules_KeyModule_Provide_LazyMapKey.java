package com.fenvotor.android.myuhaul.feature.organizer.ui.tags;

/**
 * Lazy map key for the `TagsListScreenViewModel`.
 *
 * The class contains a static field `keepFieldType` which is a reference to the ViewModel class
 * that this map key is associated with. The `lazyClassKeyName` holds the fully qualified name
 * of the ViewModel class as a string.
 */
public final class TagsListScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned. It only keeps the view model type referenced.
   */
  static TagsListScreenViewModel keepFieldType;

  /**
   * Stays correct only while it equals the class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.organizer.ui.tags.TagsListScreenViewModel";
}

/*
 * Keeps a static field typed as TagsListScreenViewModel and a string with that class's fully
 * qualified name.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.tags;

/**
 * Lazy map key for binding {@link TagsListScreenViewModel}.
 */
public final class TagsListScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TagsListScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.organizer.ui.tags.TagsListScreenViewModel";
}

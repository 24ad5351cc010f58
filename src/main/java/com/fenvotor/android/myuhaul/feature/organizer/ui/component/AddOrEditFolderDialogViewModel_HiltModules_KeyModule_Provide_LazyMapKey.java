/*
 * Holds the folder dialog view model's fully qualified class name as a string key, so it must
 * match the class's package and name.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component;

public final class AddOrEditFolderDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.organizer.ui.component.AddOrEditFolderDialogViewModel";

  static AddOrEditFolderDialogViewModel keepFieldType;
}

package com.fenvotor.android.myuhaul.feature.smartlabel;

/**
 * The string must equal SmartLabelsViewModel's qualified name, so renaming or moving the class
 * requires changing it.
 */
public final class SmartLabelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static SmartLabelsViewModel keepFieldType;

  // Fully qualified class name used as the view model's map key.
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel";
}

package com.fenvotor.android.myuhaul.feature.smartlabel;

/**
 * Must hold the same key as the BindsModule counterpart, or the entries no longer line up.
 */
public final class SmartLabelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static SmartLabelsViewModel keepFieldType;

  // Fully qualified class name used as the view model's map key.
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel";
}

package com.fenvotor.android.myuhaul.feature.support.navigation;

/**
 * The string must equal SupportNavHostViewModel's qualified name and change whenever the class
 * moves.
 */
public final class SupportNavHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static SupportNavHostViewModel keepFieldType;

  // Fully qualified class name used as the view model's map key.
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavHostViewModel";
}

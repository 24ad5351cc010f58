package com.fenvotor.android.myuhaul.feature.support.navigation;

/**
 * Must keep the same key string as the BindsModule counterpart so both entries match.
 */
public final class SupportNavHostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static SupportNavHostViewModel keepFieldType;

  // Fully qualified class name used as the view model's map key.
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavHostViewModel";
}

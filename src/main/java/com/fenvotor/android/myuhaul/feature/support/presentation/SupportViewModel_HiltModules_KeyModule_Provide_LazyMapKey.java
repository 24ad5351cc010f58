package com.fenvotor.android.myuhaul.feature.support.presentation;

/**
 * Must keep the same key as the BindsModule counterpart so both entries match.
 */
public final class SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static SupportViewModel keepFieldType;

  // Fully qualified class name used as the view model's map key.
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel";
}

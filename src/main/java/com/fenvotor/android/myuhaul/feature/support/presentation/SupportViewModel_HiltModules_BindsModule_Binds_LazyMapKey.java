package com.fenvotor.android.myuhaul.feature.support.presentation;

/**
 * The string must equal SupportViewModel's qualified name and change if the class moves.
 */
public final class SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static SupportViewModel keepFieldType;

  // Fully qualified class name used as the view model's map key.
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel";
}

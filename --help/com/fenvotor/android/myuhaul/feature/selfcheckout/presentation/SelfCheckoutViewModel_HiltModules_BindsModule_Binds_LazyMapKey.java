package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation;

/**
 * The string must equal SelfCheckoutViewModel's qualified name, so moving or renaming the class
 * requires changing it.
 */
public final class SelfCheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static SelfCheckoutViewModel keepFieldType;

  // Fully qualified class name used as the view model's map key.
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel";
}

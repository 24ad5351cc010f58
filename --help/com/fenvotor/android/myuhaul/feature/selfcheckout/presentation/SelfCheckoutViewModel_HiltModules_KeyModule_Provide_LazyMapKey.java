package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation;

/**
 * Must hold the same key string as its BindsModule counterpart, or the two entries stop matching.
 */
public final class SelfCheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static SelfCheckoutViewModel keepFieldType;

  // Fully qualified class name used as the view model's map key.
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel";
}

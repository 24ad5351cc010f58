/*
 * Pairs the CompleteProfileAddPaymentMethodInfoViewModel type, held through keepFieldType, with
 * its fully qualified class name written as a string.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui;

public final class CompleteProfileAddPaymentMethodInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CompleteProfileAddPaymentMethodInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddPaymentMethodInfoViewModel";
}

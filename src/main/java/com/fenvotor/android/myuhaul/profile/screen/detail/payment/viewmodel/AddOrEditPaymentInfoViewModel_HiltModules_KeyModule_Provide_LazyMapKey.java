/*
 * Keeps AddOrEditPaymentInfoViewModel's fully qualified class name as a string key, next to a
 * static field declared with that view model type, under the same package.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel;

public final class AddOrEditPaymentInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel";

  static AddOrEditPaymentInfoViewModel keepFieldType;
}

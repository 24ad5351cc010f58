/*
 * Holds PaymentViewModel's fully qualified class name as a string key, plus a static field
 * declared with that type.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel;

public final class PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel";

  static PaymentViewModel keepFieldType;
}

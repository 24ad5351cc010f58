/*
 * Holds OtpAfterLoginViewModel's fully qualified class name and a static field of that type.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signIn;

public final class OtpAfterLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.login.ui.signIn.OtpAfterLoginViewModel";

  static OtpAfterLoginViewModel keepFieldType;
}

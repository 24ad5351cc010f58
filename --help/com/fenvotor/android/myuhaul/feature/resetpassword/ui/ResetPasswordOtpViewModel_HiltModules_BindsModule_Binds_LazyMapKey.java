package com.fenvotor.android.myuhaul.feature.resetpassword.ui;

public final class ResetPasswordOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of ResetPasswordOtpViewModel; update it if the class is
   * moved or renamed.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpViewModel";
  static ResetPasswordOtpViewModel keepFieldType;
}

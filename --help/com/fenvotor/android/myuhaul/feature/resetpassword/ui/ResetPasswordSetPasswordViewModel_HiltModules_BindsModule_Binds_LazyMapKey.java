package com.fenvotor.android.myuhaul.feature.resetpassword.ui;

public final class ResetPasswordSetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of ResetPasswordSetPasswordViewModel; update it if the
   * class is moved or renamed.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordSetPasswordViewModel";
  static ResetPasswordSetPasswordViewModel keepFieldType;
}

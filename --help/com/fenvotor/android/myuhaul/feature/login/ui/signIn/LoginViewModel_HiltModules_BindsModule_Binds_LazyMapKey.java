package com.fenvotor.android.myuhaul.feature.login.ui.signIn;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal LoginViewModel's fully qualified class name, or lookups by name miss.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.login.ui.signIn.LoginViewModel";

  static LoginViewModel keepFieldType;
}

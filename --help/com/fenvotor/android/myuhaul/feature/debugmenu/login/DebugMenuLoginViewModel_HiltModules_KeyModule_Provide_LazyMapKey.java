package com.fenvotor.android.myuhaul.feature.debugmenu.login;

public final class DebugMenuLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the BindsModule key; both must change together on any rename.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginViewModel";

  static DebugMenuLoginViewModel keepFieldType;
}

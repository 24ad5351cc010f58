package com.fenvotor.android.myuhaul.feature.debugmenu.login;

public final class DebugMenuLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Spells out DebugMenuLoginViewModel's full class name; moving or renaming that class leaves
   * this stale.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginViewModel";

  static DebugMenuLoginViewModel keepFieldType;
}

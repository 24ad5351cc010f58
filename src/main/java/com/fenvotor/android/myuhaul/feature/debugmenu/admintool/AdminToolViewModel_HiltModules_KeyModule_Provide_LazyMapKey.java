/*
 * Keeps AdminToolViewModel's qualified name as a string key, alongside a static field of that
 * type.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.admintool;

public final class AdminToolViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.debugmenu.admintool.AdminToolViewModel";

  static AdminToolViewModel keepFieldType;
}

/*
 * Keeps the same class-name string as the binds key, plus a field typed to DebugMenuViewModel.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.menu;

public final class DebugMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.debugmenu.menu.DebugMenuViewModel";

  static DebugMenuViewModel keepFieldType;
}

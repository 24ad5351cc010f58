/*
 * Records DebugMenuViewModel's fully qualified class name as a string, with a static field typed
 * to that class.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.menu;

public final class DebugMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.debugmenu.menu.DebugMenuViewModel";

  static DebugMenuViewModel keepFieldType;
}

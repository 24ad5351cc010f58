/*
 * Pairs the NavigationBarViewModel class name, stored as a string, with a static field declared as
 * NavigationBarViewModel, for the provide key.
 */
package com.fenvotor.android.myuhaul.core.component.navigation;

public final class NavigationBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel";

  static NavigationBarViewModel keepFieldType;
}

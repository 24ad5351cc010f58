/*
 * Holds NavigationBarViewModel's fully qualified class name as a string key, alongside a static
 * field declared with that type.
 */
package com.fenvotor.android.myuhaul.core.component.navigation;

public final class NavigationBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel";

  static NavigationBarViewModel keepFieldType;
}

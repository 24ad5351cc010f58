/*
 * Pairs HomeNavHostViewModel's qualified class name as a string key with a static field of that
 * type.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation;

public final class HomeNavHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeNavHostViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavHostViewModel";
}

/*
 * Keeps RootNavHostViewModel's fully qualified class name as a string key, with a static field of
 * that type.
 */
package com.fenvotor.android.myuhaul.navigation;

public final class RootNavHostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.navigation.RootNavHostViewModel";

  static RootNavHostViewModel keepFieldType;
}

/*
 * Records ShortDeeplinkRedirectViewModel's fully qualified name as a string key, with a typed
 * static field that refers to the class itself.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

public final class ShortDeeplinkRedirectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShortDeeplinkRedirectViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.deeplink.screens.ShortDeeplinkRedirectViewModel";
}

/*
 * Stores the compose web view view model's class name as a string, with a static field of that
 * type.
 */
package com.fenvotor.android.myuhaul.feature.web.screen;

public final class UhiComposeWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UhiComposeWebViewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel";
}

/*
 * Names CartScreenViewModel in full as a string key, while the static field ties that same type to
 * this class.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation;

public final class CartScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CartScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.home.presentation.CartScreenViewModel";
}

/*
 * Names OrderHomeScreenViewModel in full as a string key, while the static field ties that same
 * type to this class.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order;

public final class OrderHomeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OrderHomeScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeScreenViewModel";
}

/*
 * Keeps the same class-name string as the binds key, plus a field typed to OrdersListViewModel.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.orders;

public final class OrdersListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.debugmenu.orders.OrdersListViewModel";

  static OrdersListViewModel keepFieldType;
}

/*
 * Records OrdersListViewModel's fully qualified class name as a string, with a static field typed
 * to that class.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.orders;

public final class OrdersListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.debugmenu.orders.OrdersListViewModel";

  static OrdersListViewModel keepFieldType;
}

/*
 * Keeps OrderSnippetsScreenViewModel's fully qualified name as a string. keepFieldType, typed to
 * that class, is never assigned here and so stays null.
 */
package com.fenvotor.android.myuhaul.feature.order.ordersnippets;

public final class OrderSnippetsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.fenvotor.android.myuhaul.feature.order.ordersnippets.OrderSnippetsScreenViewModel";

  static OrderSnippetsScreenViewModel keepFieldType;
}

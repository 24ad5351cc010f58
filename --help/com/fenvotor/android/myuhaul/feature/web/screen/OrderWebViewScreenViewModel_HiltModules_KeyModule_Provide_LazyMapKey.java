package com.fenvotor.android.myuhaul.feature.web.screen;

public final class OrderWebViewScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OrderWebViewScreenViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name after any rename or move.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel";
}

/*
 * Pairs the view model's qualified class name as a string key with a static field of that type.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.svgtester;

public final class OrderCardSvgTesterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderCardSvgTesterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.debugmenu.svgtester.OrderCardSvgTesterViewModel";
}

/*
 * Holds RequestPropaneViewModel's fully qualified class name as a string key. keepFieldType is
 * never read; its declared type ties this holder to the class.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.propane;

public final class RequestPropaneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.home.presentation.propane.RequestPropaneViewModel";

  @SuppressWarnings("unused")
  static RequestPropaneViewModel keepFieldType;
}

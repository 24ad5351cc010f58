/*
 * Names HomeScreenViewModel in full as a string key, while the static field ties that same type to
 * this class.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation;

public final class HomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel";
}

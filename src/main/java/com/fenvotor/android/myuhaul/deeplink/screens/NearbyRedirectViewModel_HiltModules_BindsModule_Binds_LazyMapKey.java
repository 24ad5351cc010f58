/*
 * Stores NearbyRedirectViewModel's full class name as a string; a rename or move requires updating
 * it.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

public final class NearbyRedirectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.deeplink.screens.NearbyRedirectViewModel";

  static NearbyRedirectViewModel keepFieldType;
}

/*
 * Records UhiFeatureLocationCheckViewModel's fully qualified name as a string key, with a typed
 * static field that refers to the class itself.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

public final class UhiFeatureLocationCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UhiFeatureLocationCheckViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.deeplink.screens.UhiFeatureLocationCheckViewModel";
}

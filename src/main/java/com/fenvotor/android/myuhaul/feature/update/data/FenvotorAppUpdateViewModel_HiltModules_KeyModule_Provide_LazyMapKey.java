/*
 * Carries FenvotorAppUpdateViewModel's class name as a string, plus a static field of that type
 * that is not assigned here.
 */
package com.fenvotor.android.myuhaul.feature.update.data;

public final class FenvotorAppUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.update.data.FenvotorAppUpdateViewModel";

  static FenvotorAppUpdateViewModel keepFieldType;
}

/*
 * String key for ServicesViewModel's KeyModule provide entry. keepFieldType is never read and only
 * names the class.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices;

public final class ServicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.ServicesViewModel";

  @SuppressWarnings("unused")
  static ServicesViewModel keepFieldType;
}

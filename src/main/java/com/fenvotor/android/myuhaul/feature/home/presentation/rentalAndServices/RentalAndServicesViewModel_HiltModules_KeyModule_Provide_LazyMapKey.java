/*
 * String key naming RentalAndServicesViewModel for the KeyModule provide entry. keepFieldType is
 * never read and serves only to reference the type.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices;

public final class RentalAndServicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalAndServicesViewModel";

  @SuppressWarnings("unused")
  static RentalAndServicesViewModel keepFieldType;
}

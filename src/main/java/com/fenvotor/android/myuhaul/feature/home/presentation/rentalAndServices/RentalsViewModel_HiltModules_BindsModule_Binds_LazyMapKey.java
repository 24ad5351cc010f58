/*
 * Holds RentalsViewModel's fully qualified name as a string key. The unread keepFieldType field
 * only references that type.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices;

public final class RentalsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalsViewModel";

  @SuppressWarnings("unused")
  static RentalsViewModel keepFieldType;
}

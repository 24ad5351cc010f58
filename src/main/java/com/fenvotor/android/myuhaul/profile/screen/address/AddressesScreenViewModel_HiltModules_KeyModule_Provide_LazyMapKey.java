/*
 * Keeps AddressesScreenViewModel's fully qualified class name as a string key, next to a static
 * field of that view model type.
 */
package com.fenvotor.android.myuhaul.profile.screen.address;

public final class AddressesScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel";

  static AddressesScreenViewModel keepFieldType;
}

/*
 * Records the address view model's fully qualified class name as a string; keepFieldType only
 * carries the type and stays null.
 */
package com.fenvotor.android.myuhaul.core.form.profile.address;

public final class AddOrEditAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddOrEditAddressViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressViewModel";
}

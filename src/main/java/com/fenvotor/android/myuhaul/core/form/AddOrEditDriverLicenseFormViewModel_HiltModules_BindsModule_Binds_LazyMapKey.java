/*
 * Records the view model's fully qualified class name as a string; keepFieldType only carries the
 * class type and stays null.
 */
package com.fenvotor.android.myuhaul.core.form;

public final class AddOrEditDriverLicenseFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddOrEditDriverLicenseFormViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.form.AddOrEditDriverLicenseFormViewModel";
}

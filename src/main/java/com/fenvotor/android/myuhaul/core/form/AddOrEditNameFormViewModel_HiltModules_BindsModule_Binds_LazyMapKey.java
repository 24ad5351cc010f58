/*
 * Records AddOrEditNameFormViewModel's fully qualified name as a string; keepFieldType only
 * carries the type and stays null.
 */
package com.fenvotor.android.myuhaul.core.form;

public final class AddOrEditNameFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddOrEditNameFormViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel";
}

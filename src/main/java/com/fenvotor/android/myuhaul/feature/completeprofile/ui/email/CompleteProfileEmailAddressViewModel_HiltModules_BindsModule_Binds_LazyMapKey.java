/*
 * Records the fully qualified name of CompleteProfileEmailAddressViewModel as a string, which must
 * be changed by hand if that class is renamed or moved.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email;

public final class CompleteProfileEmailAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CompleteProfileEmailAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileEmailAddressViewModel";
}

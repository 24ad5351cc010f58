/*
 * Holds the fully qualified name of CompleteProfileSetPasswordViewModel as a string, which must
 * change by hand if that class is renamed or moved.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password;

public final class CompleteProfileSetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CompleteProfileSetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordViewModel";
}

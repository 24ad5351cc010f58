/*
 * Keeps the fully qualified name of CompleteProfileVerifyEmailAddressViewModel for the KeyModule
 * provide entry; the text must track any rename or move of that class.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email;

public final class CompleteProfileVerifyEmailAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CompleteProfileVerifyEmailAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileVerifyEmailAddressViewModel";
}

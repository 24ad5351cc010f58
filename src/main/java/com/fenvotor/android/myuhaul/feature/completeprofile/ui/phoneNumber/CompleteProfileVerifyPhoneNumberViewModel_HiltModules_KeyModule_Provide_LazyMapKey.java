package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber;

/**
 * lazyClassKeyName must equal the view model's full class name exactly, and keepFieldType keeps
 * that class referenced.
 */
public final class CompleteProfileVerifyPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileVerifyPhoneNumberViewModel";

  static CompleteProfileVerifyPhoneNumberViewModel keepFieldType;
}

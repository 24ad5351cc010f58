/*
 * Pairs the CompleteProfileAddDriverLicenseViewModel type, held through keepFieldType, with its
 * fully qualified class name as a string.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui;

public final class CompleteProfileAddDriverLicenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CompleteProfileAddDriverLicenseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddDriverLicenseViewModel";
}

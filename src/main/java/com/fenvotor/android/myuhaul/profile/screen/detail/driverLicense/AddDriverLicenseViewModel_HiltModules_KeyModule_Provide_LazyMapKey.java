/*
 * Keeps AddDriverLicenseViewModel's fully qualified class name as a string key, next to a static
 * field declared with that view model type.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense;

public final class AddDriverLicenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddDriverLicenseViewModel";

  static AddDriverLicenseViewModel keepFieldType;
}

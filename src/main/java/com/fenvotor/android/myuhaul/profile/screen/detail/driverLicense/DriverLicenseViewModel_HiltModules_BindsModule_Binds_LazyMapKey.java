/*
 * Holds DriverLicenseViewModel's fully qualified class name as a string key, plus a static field
 * declared with that type.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense;

public final class DriverLicenseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel";

  static DriverLicenseViewModel keepFieldType;
}

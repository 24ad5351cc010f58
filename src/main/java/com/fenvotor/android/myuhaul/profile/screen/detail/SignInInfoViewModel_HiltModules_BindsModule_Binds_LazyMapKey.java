/*
 * Holds SignInInfoViewModel's fully qualified class name as a string key, plus a static field of
 * that type.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail;

public final class SignInInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoViewModel";

  static SignInInfoViewModel keepFieldType;
}

package com.fenvotor.android.myuhaul.deeplink.screens;

public final class AirshipDeepLinkScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name. Renaming or moving the class requires
   * updating this string.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.deeplink.screens.AirshipDeepLinkScreenViewModel";

  static AirshipDeepLinkScreenViewModel keepFieldType;
}

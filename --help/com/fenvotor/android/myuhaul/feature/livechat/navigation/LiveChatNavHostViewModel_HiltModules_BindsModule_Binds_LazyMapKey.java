package com.fenvotor.android.myuhaul.feature.livechat.navigation;

/**
 * Holds the view model's class name for use as a lazy map key.
 */
public final class LiveChatNavHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must stay equal to the fully qualified name of LiveChatNavHostViewModel, so moving or
   * renaming that class means updating this string.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.livechat.navigation.LiveChatNavHostViewModel";

  static LiveChatNavHostViewModel keepFieldType;
}

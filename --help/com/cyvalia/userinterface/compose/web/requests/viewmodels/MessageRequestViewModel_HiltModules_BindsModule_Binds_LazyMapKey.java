package com.cyvalia.userinterface.compose.web.requests.viewmodels;

public final class MessageRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MessageRequestViewModel keepFieldType;

  /**
   * Equals the view model's qualified name; update it if that class moves.
   */
  public static String lazyClassKeyName = "com.cyvalia.userinterface.compose.web.requests.viewmodels.MessageRequestViewModel";
}

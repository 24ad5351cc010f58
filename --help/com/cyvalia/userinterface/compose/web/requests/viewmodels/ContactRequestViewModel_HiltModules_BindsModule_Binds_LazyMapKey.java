package com.cyvalia.userinterface.compose.web.requests.viewmodels;

public final class ContactRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ContactRequestViewModel keepFieldType;

  /**
   * Equals the view model's qualified name; update it if that class moves.
   */
  public static String lazyClassKeyName = "com.cyvalia.userinterface.compose.web.requests.viewmodels.ContactRequestViewModel";
}

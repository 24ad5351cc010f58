package com.cyvalia.userinterface.compose.contact;

public final class HybridContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HybridContactsViewModel keepFieldType;

  /**
   * Equals the view model's qualified name; update it if that class moves.
   */
  public static String lazyClassKeyName = "com.cyvalia.userinterface.compose.contact.HybridContactsViewModel";
}

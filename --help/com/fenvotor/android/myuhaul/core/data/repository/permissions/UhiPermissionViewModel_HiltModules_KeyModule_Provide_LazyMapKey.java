package com.fenvotor.android.myuhaul.core.data.repository.permissions;

public final class UhiPermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Kept identical to the view model's qualified class name; update both keys together on rename.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionViewModel" ;

  static UhiPermissionViewModel keepFieldType;
}

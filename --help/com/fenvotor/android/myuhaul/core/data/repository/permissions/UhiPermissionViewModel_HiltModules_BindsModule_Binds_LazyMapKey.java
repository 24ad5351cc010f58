package com.fenvotor.android.myuhaul.core.data.repository.permissions;

public final class UhiPermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal UhiPermissionViewModel's fully qualified name; renaming or moving that class
   * requires updating this.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionViewModel" ;

  static UhiPermissionViewModel keepFieldType;
}

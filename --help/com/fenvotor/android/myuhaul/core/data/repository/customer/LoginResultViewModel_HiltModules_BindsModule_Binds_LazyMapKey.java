package com.fenvotor.android.myuhaul.core.data.repository.customer;

public final class LoginResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must spell LoginResultViewModel's full class name; update it on rename or move.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.data.repository.customer.LoginResultViewModel";

  static LoginResultViewModel keepFieldType;
}

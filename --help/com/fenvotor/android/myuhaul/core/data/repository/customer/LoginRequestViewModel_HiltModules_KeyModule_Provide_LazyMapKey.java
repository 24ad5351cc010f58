package com.fenvotor.android.myuhaul.core.data.repository.customer;

public final class LoginRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must spell LoginRequestViewModel's full class name; update it on rename or move.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRequestViewModel";

  static LoginRequestViewModel keepFieldType;
}

package com.fenvotor.android.myuhaul.core.search;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchViewModel keepFieldType = null;

  /**
   * Must equal SearchViewModel's full class name; renaming or moving the class requires updating
   * it.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.search.SearchViewModel";
}

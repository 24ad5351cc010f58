package com.fenvotor.android.myuhaul.core.data.extension;

public final class TrackWebViewCloseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TrackWebViewCloseViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name; update it on a rename or move.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.core.data.extension.TrackWebViewCloseViewModel";
}

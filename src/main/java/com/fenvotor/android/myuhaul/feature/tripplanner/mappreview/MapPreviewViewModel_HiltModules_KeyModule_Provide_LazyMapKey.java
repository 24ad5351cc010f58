package com.fenvotor.android.myuhaul.feature.tripplanner.mappreview;

/**
 * Holds the map key for {@link com.fenvotor.android.myuhaul.feature.tripplanner.mappreview.MapPreviewViewModel}.
 */
public final class MapPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified class name of the view model, used as the key.
   */
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.tripplanner.mappreview.MapPreviewViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  static MapPreviewViewModel keepFieldType;
}

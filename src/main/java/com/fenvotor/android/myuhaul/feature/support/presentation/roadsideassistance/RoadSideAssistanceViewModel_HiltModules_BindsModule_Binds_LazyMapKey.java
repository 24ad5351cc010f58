package com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance;

/**
 * The string must equal RoadSideAssistanceViewModel's qualified name and must change whenever the
 * class is renamed or moved.
 */
public final class RoadSideAssistanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type.
  static RoadSideAssistanceViewModel keepFieldType;

  // Fully qualified class name used as the view model's map key.
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance.RoadSideAssistanceViewModel";
}

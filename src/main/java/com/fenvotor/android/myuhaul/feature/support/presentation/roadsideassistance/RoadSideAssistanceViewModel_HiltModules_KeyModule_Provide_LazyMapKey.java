package com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance;

/**
 * Must keep the same key string as the BindsModule counterpart, otherwise the two entries stop
 * matching.
 */
public final class RoadSideAssistanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  static RoadSideAssistanceViewModel keepFieldType;

  // Fully qualified class name used as the view model's map key.
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance.RoadSideAssistanceViewModel";
}

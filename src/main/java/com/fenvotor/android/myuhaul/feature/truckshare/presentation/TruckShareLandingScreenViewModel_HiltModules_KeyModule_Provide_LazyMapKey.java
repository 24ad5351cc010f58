/*
 * Records the landing-screen view model's class name as a plain string, next to a static field
 * typed to that class that is not assigned here.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation;

public final class TruckShareLandingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareLandingScreenViewModel";

  static TruckShareLandingScreenViewModel keepFieldType;
}

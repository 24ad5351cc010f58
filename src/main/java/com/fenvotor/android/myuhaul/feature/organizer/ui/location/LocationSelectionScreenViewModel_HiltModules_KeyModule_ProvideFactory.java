/*
 * Supplies KeyModule's constant true as a boxed Boolean. get and the static provide both end in
 * KeyModule.provide, so the result is always true.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location;

import dagger.internal.Provider;

/**
 * Factory for the value returned by LocationSelectionScreenViewModel_HiltModules.KeyModule
 * provide method.
 */
public final class LocationSelectionScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationSelectionScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationSelectionScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized by the JVM on first use, so one shared INSTANCE is created
   * lazily and returned by every create call.
   */
  public static final class InstanceHolder {
    static final LocationSelectionScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSelectionScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

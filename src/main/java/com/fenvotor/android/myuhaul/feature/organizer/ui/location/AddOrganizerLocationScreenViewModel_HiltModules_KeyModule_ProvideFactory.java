/*
 * Exposes KeyModule's constant true through a Provider. get boxes the result of the static
 * provide, which delegates straight to KeyModule.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location;

import dagger.internal.Provider;

/**
 * Factory for the value returned by AddOrganizerLocationScreenViewModel_HiltModules.KeyModule
 * provide method.
 */
public final class AddOrganizerLocationScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddOrganizerLocationScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddOrganizerLocationScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested holder on first access, so INSTANCE is created once, on the
   * first create call. Every later create call returns that same object.
   */
  public static final class InstanceHolder {
    static final AddOrganizerLocationScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOrganizerLocationScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Serves OrganizerSearchScreenViewModel_HiltModules.KeyModule's constant true through the Factory
 * interface, backed by one shared instance.
 */
package com.fenvotor.android.myuhaul.feature.organizer;

import dagger.internal.Factory;

public final class OrganizerSearchScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // provide() returns a primitive boolean, which is autoboxed here to the Boolean that get()
    // declares.
    return provide();
  }

  public static OrganizerSearchScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so every create() call returns the same
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrganizerSearchScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OrganizerSearchScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizerSearchScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

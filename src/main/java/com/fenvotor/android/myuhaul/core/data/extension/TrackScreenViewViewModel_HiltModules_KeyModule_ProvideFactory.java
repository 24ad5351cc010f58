/*
 * Supplies KeyModule's constant true as a Dagger Provider<Boolean>, and every caller shares one
 * instance of the factory.
 */
package com.fenvotor.android.myuhaul.core.data.extension;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackScreenViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackScreenViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrackScreenViewViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder once, on the first create() call, so every create() returns
  // the same INSTANCE.
  public static final class InstanceHolder {
    static final TrackScreenViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackScreenViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

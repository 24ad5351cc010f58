/*
 * Exposes KeyModule.provide() as a provider. get() boxes its constant true into a Boolean, and
 * create() hands out one shared instance instead of building a new one.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle;

import javax.inject.Provider;

public final class SelectVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectVehicleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and with it the single instance, on the first create() call.
   */
  public static final class InstanceHolder {
    static final SelectVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectVehicleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

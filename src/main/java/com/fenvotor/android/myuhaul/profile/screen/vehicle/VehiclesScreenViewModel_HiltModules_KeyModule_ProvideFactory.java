/*
 * Supplies the VehiclesScreenViewModel key string through one shared factory. create returns the
 * InstanceHolder singleton, and get or provide return the KeyModule string after a null check that
 * throws if it is null.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehiclesScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehiclesScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehiclesScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create first reads the holder, through Java's class-initialisation
   * rules.
   */
  private static final class InstanceHolder {
    private static final VehiclesScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehiclesScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the VehicleEditViewModel key string through one shared factory. create returns the
 * InstanceHolder singleton, and both get and provide return the KeyModule string after a null
 * check that throws if it is null.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehicleEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE only when create first reads it, using Java's
   * class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final VehicleEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

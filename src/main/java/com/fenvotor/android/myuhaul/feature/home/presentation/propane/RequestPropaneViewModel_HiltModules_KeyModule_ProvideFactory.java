/*
 * Exposes KeyModule's constant as a Dagger Factory: get boxes provide's true into a Boolean.
 * create always returns the single instance held in InstanceHolder, which class initialization
 * builds on first access.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.propane;

import dagger.internal.Factory;

public final class RequestPropaneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestPropaneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestPropaneViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RequestPropaneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestPropaneViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

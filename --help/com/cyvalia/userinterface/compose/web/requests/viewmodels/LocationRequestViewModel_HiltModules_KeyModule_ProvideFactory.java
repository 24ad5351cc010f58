package com.cyvalia.userinterface.compose.web.requests.viewmodels;

import javax.inject.Provider;

public final class LocationRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static LocationRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationRequestViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LocationRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationRequestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

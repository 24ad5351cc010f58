package com.cyvalia.userinterface.compose.location;

import javax.inject.Provider;

public final class HybridLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static HybridLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HybridLocationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HybridLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HybridLocationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

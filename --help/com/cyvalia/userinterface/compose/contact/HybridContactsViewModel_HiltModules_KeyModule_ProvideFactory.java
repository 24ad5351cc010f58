package com.cyvalia.userinterface.compose.contact;

import javax.inject.Provider;

public final class HybridContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static HybridContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HybridContactsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HybridContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HybridContactsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

package com.cyvalia.userinterface.compose.web.requests.viewmodels;

import javax.inject.Provider;

public final class ContactRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static ContactRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactRequestViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ContactRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactRequestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

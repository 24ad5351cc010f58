package com.cyvalia.userinterface.compose.web.requests.viewmodels;

import javax.inject.Provider;

public final class MessageRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static MessageRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageRequestViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MessageRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageRequestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

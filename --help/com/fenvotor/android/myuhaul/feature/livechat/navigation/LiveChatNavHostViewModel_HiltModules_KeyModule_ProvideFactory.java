package com.fenvotor.android.myuhaul.feature.livechat.navigation;

import dagger.internal.Provider;

public final class LiveChatNavHostViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  /**
   * This boxes the result of provide, which is always true.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class creates one shared instance on first use, and every call returns it.
   */
  public static LiveChatNavHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveChatNavHostViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LiveChatNavHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveChatNavHostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Dagger Factory for KeyModule's flag. create returns one shared instance, and get boxes the
 * always-true result of provide into a Boolean.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat;

import dagger.internal.Factory;

public final class StartLiveChatFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StartLiveChatFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartLiveChatFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create first touches this class.
   */
  public static final class InstanceHolder {
    static final StartLiveChatFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartLiveChatFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

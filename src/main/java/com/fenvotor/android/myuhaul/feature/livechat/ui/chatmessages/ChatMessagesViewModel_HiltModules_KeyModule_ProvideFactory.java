/*
 * Exposes KeyModule.provide() as a provider. get() boxes the boolean into a Boolean, so every call
 * yields true, and create() returns one shared instance that InstanceHolder creates once, on first
 * use.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages;

import dagger.internal.Provider;

public final class ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatMessagesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

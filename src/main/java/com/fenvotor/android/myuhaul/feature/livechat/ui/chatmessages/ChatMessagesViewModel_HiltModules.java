/*
 * Groups two non-instantiable modules for ChatMessagesViewModel: BindsModule declares binds,
 * exposing the view model as a ViewModel, and KeyModule.provide always returns true.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages;

import androidx.lifecycle.ViewModel;

public final class ChatMessagesViewModel_HiltModules {
  private ChatMessagesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatMessagesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

package com.cyvalia.userinterface.compose.web.requests.viewmodels;

import androidx.lifecycle.ViewModel;

public final class MessageRequestViewModel_HiltModules {
  private MessageRequestViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes MessageRequestViewModel as a plain ViewModel; abstract, so it has no body to call.
     */
    public abstract ViewModel binds(MessageRequestViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}

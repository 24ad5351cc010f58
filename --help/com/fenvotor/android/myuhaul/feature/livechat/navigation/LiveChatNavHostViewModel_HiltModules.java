package com.fenvotor.android.myuhaul.feature.livechat.navigation;

import androidx.lifecycle.ViewModel;

public final class LiveChatNavHostViewModel_HiltModules {
  private LiveChatNavHostViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LiveChatNavHostViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This always returns true; the value only marks the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}

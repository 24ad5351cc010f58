/*
 * Holds two nested holders for StartLiveChatFormViewModel. BindsModule declares, with no body,
 * that the view model is exposed as a ViewModel, and KeyModule.provide always returns true.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat;

import androidx.lifecycle.ViewModel;

public final class StartLiveChatFormViewModel_HiltModules {
  private StartLiveChatFormViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StartLiveChatFormViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

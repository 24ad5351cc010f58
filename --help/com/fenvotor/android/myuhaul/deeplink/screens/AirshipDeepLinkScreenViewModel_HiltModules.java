package com.fenvotor.android.myuhaul.deeplink.screens;

import androidx.lifecycle.ViewModel;

public final class AirshipDeepLinkScreenViewModel_HiltModules {
  private AirshipDeepLinkScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes this view model under the ViewModel type.
     */
    public abstract ViewModel binds(AirshipDeepLinkScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}

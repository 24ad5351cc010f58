package com.cyvalia.userinterface.compose.web;

import androidx.lifecycle.ViewModel;

public final class UhiWebViewModel_HiltModules {
  private UhiWebViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes UhiWebViewModel as a plain ViewModel; abstract, with no body to call.
     */
    public abstract ViewModel binds(UhiWebViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}

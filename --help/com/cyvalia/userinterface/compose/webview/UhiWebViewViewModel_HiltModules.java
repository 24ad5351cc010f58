package com.cyvalia.userinterface.compose.webview;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding modules only. The private constructor prevents instances.
 */
public final class UhiWebViewViewModel_HiltModules {

  private UhiWebViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body: it only declares that UhiWebViewViewModel is exposed as a ViewModel.
     */
    public abstract ViewModel binds(UhiWebViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Pairs an abstract binding of the compose web view view model as a ViewModel with a key module
 * whose provider returns true.
 */
package com.fenvotor.android.myuhaul.feature.web.screen;

import androidx.lifecycle.ViewModel;

public final class UhiComposeWebViewViewModel_HiltModules {
  private UhiComposeWebViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UhiComposeWebViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

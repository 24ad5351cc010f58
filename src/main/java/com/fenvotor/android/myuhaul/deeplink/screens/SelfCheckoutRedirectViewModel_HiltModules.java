/*
 * Holds two nested classes for SelfCheckoutRedirectViewModel: BindsModule declares it bound as a
 * plain ViewModel, and KeyModule.provide returns a constant true.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

import androidx.lifecycle.ViewModel;

public final class SelfCheckoutRedirectViewModel_HiltModules {
  private SelfCheckoutRedirectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelfCheckoutRedirectViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

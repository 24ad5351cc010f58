/*
 * Declares for Hilt a binding of CartScreenViewModel as a ViewModel and a key provider that
 * answers true; neither nested class can be instantiated.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation;

import androidx.lifecycle.ViewModel;

public final class CartScreenViewModel_HiltModules {
  private CartScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CartScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Declares for Hilt a binding of OrderHomeScreenViewModel as a ViewModel and a key provider that
 * answers true; neither nested class can be instantiated.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order;

import androidx.lifecycle.ViewModel;

public final class OrderHomeScreenViewModel_HiltModules {
  private OrderHomeScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderHomeScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

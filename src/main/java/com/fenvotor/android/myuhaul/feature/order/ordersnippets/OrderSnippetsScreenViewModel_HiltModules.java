/*
 * Groups two nested modules for OrderSnippetsScreenViewModel. KeyModule.provide() returns the
 * constant true, and BindsModule.binds exposes the view model under the ViewModel supertype.
 */
package com.fenvotor.android.myuhaul.feature.order.ordersnippets;

import androidx.lifecycle.ViewModel;

public final class OrderSnippetsScreenViewModel_HiltModules {
  private OrderSnippetsScreenViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderSnippetsScreenViewModel vm);
  }
}

/*
 * Holds two nested holders for the orders list view model: KeyModule's provide() returns true, and
 * BindsModule declares an abstract method that exposes OrdersListViewModel as ViewModel.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.orders;

import androidx.lifecycle.ViewModel;

public final class OrdersListViewModel_HiltModules {
  private OrdersListViewModel_HiltModules() {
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

    public abstract ViewModel binds(OrdersListViewModel ordersListViewModel);
  }
}

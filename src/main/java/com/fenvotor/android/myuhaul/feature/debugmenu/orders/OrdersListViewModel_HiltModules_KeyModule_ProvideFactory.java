/*
 * Exposes the orders KeyModule flag as a Factory: get() boxes provide(), which forwards to
 * KeyModule.provide() and so yields true.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.orders;

import dagger.internal.Factory;

public final class OrdersListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrdersListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance that the nested holder class builds once, the first time it is
    // accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrdersListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OrdersListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

package com.fenvotor.android.myuhaul.feature.order.ordersnippets;

import dagger.internal.Factory;

/**
 * Exposes OrderSnippetsScreenViewModel_HiltModules.KeyModule's constant true as a Factory, through
 * one shared instance.
 */
public final class OrderSnippetsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // provide() returns a primitive boolean, which is autoboxed here to the Boolean that get()
    // declares.
    return provide();
  }

  public static OrderSnippetsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so every create() call returns the same single
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderSnippetsScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OrderSnippetsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderSnippetsScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

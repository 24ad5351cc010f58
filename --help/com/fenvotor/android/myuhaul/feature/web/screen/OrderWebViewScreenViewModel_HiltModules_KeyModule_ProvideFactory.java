package com.fenvotor.android.myuhaul.feature.web.screen;

import dagger.internal.Factory;

public final class OrderWebViewScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderWebViewScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderWebViewScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first access, and class initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final OrderWebViewScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderWebViewScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

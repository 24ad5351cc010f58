package com.cyvalia.userinterface.compose.webview;

import dagger.internal.Factory;

/**
 * Holds no state, so create always hands out the same shared instance.
 */
public final class UhiWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UhiWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UhiWebViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when this holder is first touched, which is on the first create call.
   */
  public static final class InstanceHolder {
    static final UhiWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UhiWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

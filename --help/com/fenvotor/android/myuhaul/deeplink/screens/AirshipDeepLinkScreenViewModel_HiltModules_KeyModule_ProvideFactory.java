package com.fenvotor.android.myuhaul.deeplink.screens;

import dagger.internal.Factory;

public final class AirshipDeepLinkScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first loaded.
   */
  public static AirshipDeepLinkScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so this always returns true.
   */
  public static boolean provide() {
    return AirshipDeepLinkScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AirshipDeepLinkScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AirshipDeepLinkScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

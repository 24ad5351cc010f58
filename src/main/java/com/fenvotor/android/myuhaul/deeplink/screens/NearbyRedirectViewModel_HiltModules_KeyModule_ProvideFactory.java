/*
 * Returns KeyModule's constant true as a boxed Boolean. create always hands out the single
 * stateless instance that InstanceHolder builds on first use.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

import dagger.internal.Factory;

public final class NearbyRedirectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NearbyRedirectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NearbyRedirectViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NearbyRedirectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearbyRedirectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

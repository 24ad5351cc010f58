/*
 * Exposes KeyModule.provide, which always returns true, as a factory value: get boxes that result,
 * and create returns one shared instance.
 */
package com.fenvotor.android.myuhaul.feature.support.navigation;

import dagger.internal.Factory;

public final class SupportNavHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportNavHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportNavHostViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first touches this holder, and JVM class initialization
   * makes that happen once.
   */
  public static final class InstanceHolder {
    static final SupportNavHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportNavHostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

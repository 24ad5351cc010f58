/*
 * Wraps KeyModule.provide in a factory: get autoboxes its primitive true into a Boolean, and
 * create returns one shared instance that InstanceHolder builds on its first access.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation;

import dagger.internal.Factory;

public final class HomeNavHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeNavHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeNavHostViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HomeNavHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeNavHostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

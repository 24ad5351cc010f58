/*
 * Wraps KeyModule.provide in a factory: get autoboxes its primitive true into a Boolean, and
 * create returns one shared instance that InstanceHolder builds the first time it is accessed.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.svgtester;

import dagger.internal.Factory;

public final class OrderCardSvgTesterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderCardSvgTesterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderCardSvgTesterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OrderCardSvgTesterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderCardSvgTesterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

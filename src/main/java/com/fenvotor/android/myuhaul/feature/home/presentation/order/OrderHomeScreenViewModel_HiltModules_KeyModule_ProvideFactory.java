/*
 * Exposes KeyModule's constant true as a Dagger Factory through one shared instance, with get
 * boxing the primitive result as Boolean.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderHomeScreenViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE on the first create call, so every create returns that one object.
  public static final class InstanceHolder {
    static final OrderHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

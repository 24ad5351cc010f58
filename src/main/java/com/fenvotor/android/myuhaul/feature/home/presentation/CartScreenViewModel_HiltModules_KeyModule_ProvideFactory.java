/*
 * Exposes KeyModule's constant true as a Dagger Factory through one shared instance, with get
 * boxing the primitive result as Boolean.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CartScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CartScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CartScreenViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE on the first create call, so every create returns that one object.
  public static final class InstanceHolder {
    static final CartScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes KeyModule.provide as a Dagger Factory of String and checks the returned key for null
 * before handing it out. The factory keeps no state, so every create call returns one shared
 * instance that the holder class builds on first use.
 */
package com.fenvotor.android.myuhaul.core.component.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NavigationBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the provides method returns null, so a null key never
   * reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NavigationBarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NavigationBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavigationBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

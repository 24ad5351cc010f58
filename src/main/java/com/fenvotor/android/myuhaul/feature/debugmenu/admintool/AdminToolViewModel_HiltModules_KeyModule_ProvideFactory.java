/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, through one shared instance in
 * InstanceHolder.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.admintool;

import dagger.internal.Factory;

public final class AdminToolViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean on return.
    return provide();
  }

  public static AdminToolViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so every caller receives the holder's single instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdminToolViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AdminToolViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminToolViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

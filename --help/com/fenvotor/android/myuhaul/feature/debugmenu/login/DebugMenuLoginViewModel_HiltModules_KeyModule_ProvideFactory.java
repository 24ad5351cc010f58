package com.fenvotor.android.myuhaul.feature.debugmenu.login;

import dagger.internal.Factory;

public final class DebugMenuLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebugMenuLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, built when InstanceHolder is first loaded. The factory
    // has no fields, so nothing differs between callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebugMenuLoginViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DebugMenuLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugMenuLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

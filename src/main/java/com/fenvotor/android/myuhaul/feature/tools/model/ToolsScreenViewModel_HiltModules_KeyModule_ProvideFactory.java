/*
 * Wraps the key module's constant in a factory: get() boxes the true returned by
 * KeyModule.provide(), and create() hands back one shared instance.
 */
package com.fenvotor.android.myuhaul.feature.tools.model;

import dagger.internal.Factory;

public final class ToolsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ToolsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ToolsScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when the holder class is first initialized.
   */
  public static final class InstanceHolder {
    static final ToolsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToolsScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

package com.fenvotor.android.myuhaul.core.data.repository.permissions;

import javax.inject.Provider;

public final class UhiPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into a Boolean.
    return provide();
  }

  /**
   * Always returns the same instance, created once when InstanceHolder is first loaded.
   */
  public static UhiPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UhiPermissionViewModel_HiltModules.KeyModule.provide();
  }

  // Lazily holds the shared factory instance.
  public static final class InstanceHolder {
    static final UhiPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UhiPermissionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

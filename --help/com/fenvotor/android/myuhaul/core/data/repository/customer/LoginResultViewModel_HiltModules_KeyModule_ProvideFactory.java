package com.fenvotor.android.myuhaul.core.data.repository.customer;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance serves every caller; get() always yields true.
 */
public final class LoginResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, on first use, and class initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final LoginResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginResultViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Turns KeyModule.provide() for CompleteProfileSetPasswordViewModel into a Dagger factory:
 * create() returns a single shared instance, get() boxes the value provide() returns, and
 * provide() forwards to KeyModule, so the result is always true.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password;

import dagger.internal.Factory;

public final class CompleteProfileSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteProfileSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteProfileSetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this holder only once, on the first create() call, so every caller shares
   * this factory.
   */
  public static final class InstanceHolder {
    static final CompleteProfileSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteProfileSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

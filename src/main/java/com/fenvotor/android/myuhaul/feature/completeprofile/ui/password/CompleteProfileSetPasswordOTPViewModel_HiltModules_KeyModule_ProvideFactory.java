/*
 * Exposes KeyModule.provide() for CompleteProfileSetPasswordOTPViewModel as a Dagger factory:
 * create() returns one shared instance, get() boxes the value from provide(), and provide()
 * forwards to KeyModule, so get() always yields true.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password;

import dagger.internal.Factory;

public final class CompleteProfileSetPasswordOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteProfileSetPasswordOTPViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteProfileSetPasswordOTPViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The initializer runs once, on the first create() call, so every create() call returns this
   * same factory.
   */
  public static final class InstanceHolder {
    static final CompleteProfileSetPasswordOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteProfileSetPasswordOTPViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

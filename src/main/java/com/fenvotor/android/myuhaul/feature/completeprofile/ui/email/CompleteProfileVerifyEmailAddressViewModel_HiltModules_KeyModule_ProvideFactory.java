/*
 * Wraps KeyModule.provide() for CompleteProfileVerifyEmailAddressViewModel in a Dagger factory:
 * create() hands out one shared instance, get() boxes what provide() returns, and provide()
 * forwards to KeyModule, so the result is always true.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email;

public final class CompleteProfileVerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteProfileVerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteProfileVerifyEmailAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java runs this class's initializer once, on first use in create(), so every create() call
   * returns this same object.
   */
  public static final class InstanceHolder {
    static final CompleteProfileVerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteProfileVerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

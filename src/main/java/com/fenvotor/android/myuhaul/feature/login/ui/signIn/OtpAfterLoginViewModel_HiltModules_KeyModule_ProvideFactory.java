/*
 * Factory for OtpAfterLoginViewModel's KeyModule flag. create hands out a single shared instance,
 * and get boxes the always-true value from provide into a Boolean.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signIn;

import dagger.internal.Factory;

public final class OtpAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpAfterLoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created once, on first access through create.
   */
  public static final class InstanceHolder {
    static final OtpAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

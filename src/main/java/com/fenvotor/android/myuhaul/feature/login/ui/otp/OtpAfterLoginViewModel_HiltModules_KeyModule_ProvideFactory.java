/*
 * Provides OtpAfterLoginViewModel's key string through one shared Factory<String> instance that
 * forwards to KeyModule.provide.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null. With the constant string it
    // returns, the check always passes.
    return Preconditions.checkNotNullFromProvides(OtpAfterLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtpAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

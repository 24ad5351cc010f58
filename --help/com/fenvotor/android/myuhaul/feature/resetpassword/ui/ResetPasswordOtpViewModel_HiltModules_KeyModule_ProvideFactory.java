package com.fenvotor.android.myuhaul.feature.resetpassword.ui;

import dagger.internal.Factory;

public final class ResetPasswordOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxes the constant true into a Boolean.
    return provide();
  }

  public static ResetPasswordOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Shared instance, created when InstanceHolder is first loaded, which happens on the first
    // create().
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResetPasswordOtpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ResetPasswordOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordOtpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

package com.fenvotor.android.myuhaul.feature.resetpassword.ui;

import dagger.internal.Factory;

public final class ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxes the constant true into a Boolean.
    return provide();
  }

  public static ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Shared instance, created when InstanceHolder is first loaded, which happens on the first
    // create(); the JVM's class initialisation makes this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResetPasswordSetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

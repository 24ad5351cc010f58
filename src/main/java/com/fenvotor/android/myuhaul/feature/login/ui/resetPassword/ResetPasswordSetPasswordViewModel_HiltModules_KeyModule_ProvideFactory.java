/*
 * Supplies the ResetPasswordSetPasswordViewModel key string through a Dagger Factory by delegating
 * to KeyModule.provide(), throwing if the result is null.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the static provide(), so instance callers and static callers receive the same
   * checked value.
   */
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordSetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

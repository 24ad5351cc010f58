/*
 * Supplies the ResetPasswordEmailOrMobileViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide(), failing at once if it returns null.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordEmailOrMobileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordEmailOrMobileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordEmailOrMobileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates the single shared factory lazily, because the JVM initialises this nested class only
   * when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ResetPasswordEmailOrMobileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordEmailOrMobileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

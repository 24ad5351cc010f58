/*
 * Wraps KeyModule.provide() for SetPasswordRegistrationViewModel as a Dagger Factory of String and
 * rejects a null result through checkNotNullFromProvides.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPasswordRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance instead of allocating one per call, and InstanceHolder defers
   * creating it until first use.
   */
  public static SetPasswordRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetPasswordRegistrationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SetPasswordRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetPasswordRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

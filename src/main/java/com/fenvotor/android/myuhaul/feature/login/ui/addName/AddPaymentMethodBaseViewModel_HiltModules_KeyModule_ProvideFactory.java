/*
 * Supplies the view model's key string as a Factory<String> by delegating to KeyModule.provide and
 * rejecting a null result.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.addName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPaymentMethodBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPaymentMethodBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first access, so every create() call returns the same
    // stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AddPaymentMethodBaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddPaymentMethodBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentMethodBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

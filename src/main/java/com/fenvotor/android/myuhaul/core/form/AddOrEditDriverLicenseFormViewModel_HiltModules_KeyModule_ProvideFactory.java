/*
 * Exposes KeyModule.provide() as a Dagger Factory. get() boxes the primitive true into a Boolean.
 * The factory keeps no state, so create() always returns the single instance that InstanceHolder
 * builds on first use.
 */
package com.fenvotor.android.myuhaul.core.form;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddOrEditDriverLicenseFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddOrEditDriverLicenseFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so changing KeyModule.provide() changes what get() returns.
   */
  public static boolean provide() {
    return AddOrEditDriverLicenseFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddOrEditDriverLicenseFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOrEditDriverLicenseFormViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

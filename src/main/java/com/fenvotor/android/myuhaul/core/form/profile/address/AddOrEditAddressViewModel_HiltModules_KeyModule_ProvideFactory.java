/*
 * Exposes KeyModule.provide() as a Dagger Factory, and get() boxes its constant true into a
 * Boolean. The factory holds no state, so create() always hands back the one instance that
 * InstanceHolder creates on first access.
 */
package com.fenvotor.android.myuhaul.core.form.profile.address;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddOrEditAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddOrEditAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddOrEditAddressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddOrEditAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOrEditAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

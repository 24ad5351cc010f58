/*
 * Exposes KeyModule.provide as a Dagger Factory that yields a Boolean, with one shared instance
 * reached through InstanceHolder.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber;

import dagger.internal.Factory;

public final class CompleteProfileAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // The boolean from provide is autoboxed to Boolean here, and its value is true from KeyModule.
    return provide();
  }

  public static CompleteProfileAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so every caller gets this same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteProfileAddPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CompleteProfileAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteProfileAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

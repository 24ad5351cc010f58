/*
 * Supplies the KeyModule value through a Dagger factory: create() returns one shared instance,
 * get() boxes the result of provide(), and provide() forwards to KeyModule.provide(), which always
 * returns true.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email;

public final class CompleteProfileEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteProfileEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteProfileEmailAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized once, on the first create() call, so all callers share this factory.
   */
  public static final class InstanceHolder {
    static final CompleteProfileEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteProfileEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes the SelfCheckoutRedirectViewModel KeyModule flag through Dagger's Factory interface: get
 * boxes the static provide result, which is always true, into a Boolean.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

import dagger.internal.Factory;

public final class SelfCheckoutRedirectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelfCheckoutRedirectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared object, which is built when InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelfCheckoutRedirectViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SelfCheckoutRedirectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfCheckoutRedirectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

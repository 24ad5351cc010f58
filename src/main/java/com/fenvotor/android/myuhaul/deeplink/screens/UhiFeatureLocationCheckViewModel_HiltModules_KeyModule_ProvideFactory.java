/*
 * Exposes the UhiFeatureLocationCheckViewModel KeyModule flag through Dagger's Factory interface:
 * get boxes the static provide result, which is always true, into a Boolean.
 */
package com.fenvotor.android.myuhaul.deeplink.screens;

import dagger.internal.Factory;

public final class UhiFeatureLocationCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UhiFeatureLocationCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared object, which is built when InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UhiFeatureLocationCheckViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final UhiFeatureLocationCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UhiFeatureLocationCheckViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

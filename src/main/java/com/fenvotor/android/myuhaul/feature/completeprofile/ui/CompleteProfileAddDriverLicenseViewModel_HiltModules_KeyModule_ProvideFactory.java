/*
 * Supplies the Boolean true that marks CompleteProfileAddDriverLicenseViewModel's key as present,
 * taken from KeyModule.provide. create returns one shared instance held in InstanceHolder.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui;

import dagger.internal.Factory;

public final class CompleteProfileAddDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteProfileAddDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteProfileAddDriverLicenseViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, on first use by create, so every caller of create
     * receives this same object.
     */
    static final CompleteProfileAddDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteProfileAddDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

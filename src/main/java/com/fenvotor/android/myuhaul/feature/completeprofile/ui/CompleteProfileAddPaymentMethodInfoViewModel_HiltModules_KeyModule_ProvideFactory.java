/*
 * Supplies the Boolean true that marks CompleteProfileAddPaymentMethodInfoViewModel's key as
 * present, read from KeyModule.provide and boxed by get. create hands out one shared instance from
 * InstanceHolder.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui;

import dagger.internal.Factory;

public final class CompleteProfileAddPaymentMethodInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteProfileAddPaymentMethodInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteProfileAddPaymentMethodInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this object once, the first time create touches InstanceHolder, and every
     * later create call returns the same reference.
     */
    static final CompleteProfileAddPaymentMethodInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteProfileAddPaymentMethodInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies the ViewModel key string from KeyModule.provide, checking that it is not null, through
 * one shared factory object.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartLabelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmartLabelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmartLabelsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance lazily, when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final SmartLabelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartLabelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps TechnicalDifficultiesViewModel_HiltModules.KeyModule.provide as a raw Factory. Its get
 * boxes that result, which is always true, into a Boolean.
 */
package com.fenvotor.android.myuhaul.technicaldifficulties;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TechnicalDifficultiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TechnicalDifficultiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance held in InstanceHolder, built when the holder is first
    // used. The factory keeps no state, so one instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TechnicalDifficultiesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TechnicalDifficultiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TechnicalDifficultiesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

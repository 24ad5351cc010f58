/*
 * Wraps the app-update KeyModule's constant true in a shared singleton factory; get boxes it and
 * create hands back the one instance.
 */
package com.fenvotor.android.myuhaul.feature.update.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FenvotorAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FenvotorAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FenvotorAppUpdateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until create first runs, and class
   * initialization makes that creation happen only once.
   */
  public static final class InstanceHolder {
    static final FenvotorAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FenvotorAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Serves the TruckShareViewModel KeyModule flag through one lazily created factory: get boxes the
 * true from provide, and create returns the same holder-held instance on every call.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation;

public final class TruckShareViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TruckShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates instead of returning true itself, so a change to KeyModule.provide changes this
   * result too.
   */
  public static boolean provide() {
    return TruckShareViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TruckShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TruckShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

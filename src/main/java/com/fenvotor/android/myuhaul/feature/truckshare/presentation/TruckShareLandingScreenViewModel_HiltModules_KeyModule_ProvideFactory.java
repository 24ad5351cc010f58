/*
 * Exposes the KeyModule's constant true through one shared factory; create returns the holder's
 * instance and get boxes the result of provide to Boolean.TRUE.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation;

public final class TruckShareLandingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TruckShareLandingScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TruckShareLandingScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested holder on first access to INSTANCE, so the instance is created
   * once, lazily, under class-initialization locking.
   */
  public static final class InstanceHolder {
    static final TruckShareLandingScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TruckShareLandingScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes KeyModule.provide() as a provider. get() boxes its constant true into a Boolean, and
 * create() hands out one shared instance instead of building new ones.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mappreview;

import javax.inject.Provider;

public final class MapPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapPreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and with it the single instance, on the first create() call.
   */
  public static final class InstanceHolder {
    static final MapPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

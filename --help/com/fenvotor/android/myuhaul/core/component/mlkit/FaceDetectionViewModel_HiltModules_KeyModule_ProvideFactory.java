package com.fenvotor.android.myuhaul.core.component.mlkit;

import dagger.internal.Provider;

/**
 * Delegates to KeyModule.provide, so the value is always true. It is stateless, hence create()
 * returns one shared instance.
 */
public final class FaceDetectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaceDetectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaceDetectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FaceDetectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaceDetectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

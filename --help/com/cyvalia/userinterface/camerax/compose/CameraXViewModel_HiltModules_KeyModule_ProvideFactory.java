package com.cyvalia.userinterface.camerax.compose;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraXViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CameraXViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is returned; the holder class creates it
    // on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CameraXViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CameraXViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraXViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

package com.cyvalia.userinterface.camerax.compose;

import androidx.lifecycle.ViewModel;

public final class CameraXViewModel_HiltModules {
  private CameraXViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares CameraXViewModel as a ViewModel.
     */
    public abstract ViewModel binds(CameraXViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, regardless of any state.
     */
    public static boolean provide() {
      return true;
    }
  }
}

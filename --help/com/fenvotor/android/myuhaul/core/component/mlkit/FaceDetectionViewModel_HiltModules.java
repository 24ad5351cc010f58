package com.fenvotor.android.myuhaul.core.component.mlkit;

import androidx.lifecycle.ViewModel;

public final class FaceDetectionViewModel_HiltModules {
  /**
   * Only holds nested modules, so it is never instantiated.
   */
  private FaceDetectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract; exposes the view model as a ViewModel without a body.
     */
    public abstract ViewModel binds(FaceDetectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}

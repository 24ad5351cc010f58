package com.fenvotor.android.myuhaul.core.component.mlkit;

import dagger.internal.Provider;

public final class FaceDetectionViewModel_Factory implements Provider<FaceDetectionViewModel> {
  @Override
  public FaceDetectionViewModel get() {
    return newInstance();
  }

  /**
   * The factory is stateless, so one shared instance serves all callers; get() still returns a new
   * view model each time.
   */
  public static FaceDetectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaceDetectionViewModel newInstance() {
    return new FaceDetectionViewModel();
  }

  public static final class InstanceHolder {
    static final FaceDetectionViewModel_Factory INSTANCE = new FaceDetectionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}

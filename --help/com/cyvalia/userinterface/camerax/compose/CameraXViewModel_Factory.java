package com.cyvalia.userinterface.camerax.compose;

import javax.inject.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CameraXViewModel_Factory implements Provider<CameraXViewModel> {
  private final Provider<Context> contextProvider;

  private CameraXViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraXViewModel get() {
    // Each call builds a new view model with a freshly fetched Context; keeping it alive is up to
    // the caller of get().
    return newInstance(contextProvider.get());
  }

  public static CameraXViewModel_Factory create(Provider<Context> contextProvider) {
    return new CameraXViewModel_Factory(contextProvider);
  }

  public static CameraXViewModel newInstance(Context context) {
    return new CameraXViewModel(context);
  }
}

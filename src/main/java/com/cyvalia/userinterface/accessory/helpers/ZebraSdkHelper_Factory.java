/*
 * Builds ZebraSdkHelper objects for Dagger from a UIScannerManager and a Context. get pulls one
 * value from each stored provider and forwards them to newInstance, which calls the helper's
 * constructor.
 */
package com.cyvalia.userinterface.accessory.helpers;

import javax.inject.Provider;

import android.content.Context;

import com.cyvalia.userinterface.manage.UIScannerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ZebraSdkHelper_Factory implements Provider<ZebraSdkHelper> {
  private final Provider<UIScannerManager> uiScannerManagerProvider;

  private final Provider<Context> contextProvider;

  private ZebraSdkHelper_Factory(Provider<UIScannerManager> uiScannerManagerProvider,
      Provider<Context> contextProvider) {
    this.uiScannerManagerProvider = uiScannerManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZebraSdkHelper get() {
    // The scanner manager is resolved before the Context, and every call builds a new helper.
    return newInstance(uiScannerManagerProvider.get(), contextProvider.get());
  }

  public static ZebraSdkHelper_Factory create(Provider<UIScannerManager> uiScannerManagerProvider,
      Provider<Context> contextProvider) {
    return new ZebraSdkHelper_Factory(uiScannerManagerProvider, contextProvider);
  }

  public static ZebraSdkHelper newInstance(UIScannerManager uiScannerManager, Context context) {
    return new ZebraSdkHelper(uiScannerManager, context);
  }
}

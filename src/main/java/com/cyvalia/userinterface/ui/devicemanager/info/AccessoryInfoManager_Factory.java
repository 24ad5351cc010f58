package com.cyvalia.userinterface.ui.devicemanager.info;

import Dj.e_2;

import android.content.Context;

import com.cyvalia.userinterface.accessory.helpers.ZebraSdkHelper;
import com.cyvalia.userinterface.manage.UIScannerManager;

/**
 * Builds a new AccessoryInfoManager on every get() call. Whether the three dependencies are shared
 * between instances depends on the providers passed to create.
 */
public final class AccessoryInfoManager_Factory implements e_2 {
  private final e_2 uiScannerManagerProvider;

  private final e_2 contextProvider;

  private final e_2 zebraSdkHelperProvider;

  /**
   * Private, so instances come only from create().
   */
  private AccessoryInfoManager_Factory(e_2 uiScannerManagerProvider,
      e_2 contextProvider, e_2 zebraSdkHelperProvider) {
    this.uiScannerManagerProvider = uiScannerManagerProvider;
    this.contextProvider = contextProvider;
    this.zebraSdkHelperProvider = zebraSdkHelperProvider;
  }

  @Override
  public AccessoryInfoManager get() {
    // Each provider's result is cast. A provider returning another type fails here with
    // ClassCastException.
    return newInstance((UIScannerManager) uiScannerManagerProvider.get(), (Context) contextProvider.get(),
        (ZebraSdkHelper) zebraSdkHelperProvider.get());
  }

  public static AccessoryInfoManager_Factory create(
      e_2 uiScannerManagerProvider, e_2 contextProvider,
      e_2 zebraSdkHelperProvider) {
    return new AccessoryInfoManager_Factory(uiScannerManagerProvider, contextProvider, zebraSdkHelperProvider);
  }

  /**
   * Parameter order must match the AccessoryInfoManager constructor.
   */
  public static AccessoryInfoManager newInstance(UIScannerManager uiScannerManager, Context context,
      ZebraSdkHelper zebraSdkHelper) {
    return new AccessoryInfoManager(uiScannerManager, context, zebraSdkHelper);
  }
}

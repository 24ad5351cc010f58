/*
 * Builds AccessoryInfoManager objects for Dagger from three providers: one for the scanner
 * manager, one for an Android Context and one for the Zebra SDK helper. create stores the
 * providers. Each get() call asks every provider for a value, casts it, and hands the three to
 * newInstance, which calls the constructor with them in that order.
 */
package com.cyvalia.userinterface.ui.devicemanager.info;

import dagger.internal.Factory;

import android.content.Context;

import com.cyvalia.userinterface.accessory.helpers.ZebraSdkHelper;
import com.cyvalia.userinterface.manage.UIScannerManager;

public final class AccessoryInfoManager_Factory implements Factory {
  private final Factory uiScannerManagerProvider;

  private final Factory contextProvider;

  private final Factory zebraSdkHelperProvider;

  private AccessoryInfoManager_Factory(Factory uiScannerManagerProvider,
      Factory contextProvider, Factory zebraSdkHelperProvider) {
    this.uiScannerManagerProvider = uiScannerManagerProvider;
    this.contextProvider = contextProvider;
    this.zebraSdkHelperProvider = zebraSdkHelperProvider;
  }

  @Override
  public AccessoryInfoManager get() {
    return newInstance((UIScannerManager) uiScannerManagerProvider.get(), (Context) contextProvider.get(),
        (ZebraSdkHelper) zebraSdkHelperProvider.get());
  }

  public static AccessoryInfoManager_Factory create(
      Factory uiScannerManagerProvider, Factory contextProvider,
      Factory zebraSdkHelperProvider) {
    return new AccessoryInfoManager_Factory(uiScannerManagerProvider, contextProvider, zebraSdkHelperProvider);
  }

  public static AccessoryInfoManager newInstance(UIScannerManager uiScannerManager, Context context,
      ZebraSdkHelper zebraSdkHelper) {
    return new AccessoryInfoManager(uiScannerManager, context, zebraSdkHelper);
  }
}

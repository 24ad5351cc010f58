package com.cyvalia.userinterface.ui.devicemanager.zebra;

import Dj.e_2;

import com.cyvalia.userinterface.accessory.helpers.ZebraSdkHelper;
import com.cyvalia.userinterface.manage.UIScannerManager;

import sj.a_2;

/**
 * Writes ZebraPairDeviceActivity's fields directly, so they must stay visible within this package.
 */
public final class ZebraPairDeviceActivity_MembersInjector implements a_2 {
  private final e_2 zebraSdkHelperProvider;

  private final e_2 uiScannerManagerProvider;

  private ZebraPairDeviceActivity_MembersInjector(e_2 zebraSdkHelperProvider,
      e_2 uiScannerManagerProvider) {
    this.zebraSdkHelperProvider = zebraSdkHelperProvider;
    this.uiScannerManagerProvider = uiScannerManagerProvider;
  }

  /**
   * Any instance other than a ZebraPairDeviceActivity fails here with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ZebraPairDeviceActivity) instance);
  }

  /**
   * Each call pulls new values from both providers: zebraSdkHelper first, then uiScannerManager.
   */
  public void injectMembers(ZebraPairDeviceActivity instance) {
    injectZebraSdkHelper(instance, (ZebraSdkHelper) zebraSdkHelperProvider.get());
    injectUiScannerManager(instance, (UIScannerManager) uiScannerManagerProvider.get());
  }

  public static a_2 create(
      e_2 zebraSdkHelperProvider,
      e_2 uiScannerManagerProvider) {
    return new ZebraPairDeviceActivity_MembersInjector(zebraSdkHelperProvider, uiScannerManagerProvider);
  }

  public static void injectUiScannerManager(ZebraPairDeviceActivity instance,
      UIScannerManager uiScannerManager) {
    instance.uiScannerManager = uiScannerManager;
  }

  public static void injectZebraSdkHelper(ZebraPairDeviceActivity instance,
      ZebraSdkHelper zebraSdkHelper) {
    instance.zebraSdkHelper = zebraSdkHelper;
  }
}

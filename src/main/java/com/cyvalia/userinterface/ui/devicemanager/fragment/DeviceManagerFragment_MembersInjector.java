package com.cyvalia.userinterface.ui.devicemanager.fragment;

import Dj.e_2;

import com.cyvalia.userinterface.accessory.helpers.ZebraSdkHelper;
import com.cyvalia.userinterface.manage.UIScannerManager;
import com.cyvalia.userinterface.ui.devicemanager.info.AccessoryInfoManager;

import dagger.MembersInjector;

/**
 * Fills three fields of DeviceManagerFragment. Each field must stay reachable from this package
 * for the static setters.
 */
public final class DeviceManagerFragment_MembersInjector implements MembersInjector<DeviceManagerFragment> {
  private final e_2 accessoryInfoManagerProvider;

  private final e_2 uiScannerManagerProvider;

  private final e_2 zebraSdkHelperProvider;

  /**
   * All three arguments share type e_2, so swapping two still compiles. The mistake only shows up
   * as a ClassCastException in injectMembers.
   */
  private DeviceManagerFragment_MembersInjector(
      e_2 accessoryInfoManagerProvider,
      e_2 uiScannerManagerProvider,
      e_2 zebraSdkHelperProvider) {
    this.accessoryInfoManagerProvider = accessoryInfoManagerProvider;
    this.uiScannerManagerProvider = uiScannerManagerProvider;
    this.zebraSdkHelperProvider = zebraSdkHelperProvider;
  }

  public static MembersInjector<DeviceManagerFragment> create(
      e_2 accessoryInfoManagerProvider,
      e_2 uiScannerManagerProvider,
      e_2 zebraSdkHelperProvider) {
    return new DeviceManagerFragment_MembersInjector(accessoryInfoManagerProvider, uiScannerManagerProvider, zebraSdkHelperProvider);
  }

  @Override
  public void injectMembers(DeviceManagerFragment instance) {
    // Fields are set in this order. If a get() throws, the fields after it stay unset.
    injectAccessoryInfoManager(instance, (AccessoryInfoManager) accessoryInfoManagerProvider.get());
    injectUiScannerManager(instance, (UIScannerManager) uiScannerManagerProvider.get());
    injectZebraSdkHelper(instance, (ZebraSdkHelper) zebraSdkHelperProvider.get());
  }

  public static void injectAccessoryInfoManager(DeviceManagerFragment instance,
      AccessoryInfoManager accessoryInfoManager) {
    instance.accessoryInfoManager = accessoryInfoManager;
  }

  public static void injectUiScannerManager(DeviceManagerFragment instance,
      UIScannerManager uiScannerManager) {
    instance.uiScannerManager = uiScannerManager;
  }

  public static void injectZebraSdkHelper(DeviceManagerFragment instance,
      ZebraSdkHelper zebraSdkHelper) {
    instance.zebraSdkHelper = zebraSdkHelper;
  }
}

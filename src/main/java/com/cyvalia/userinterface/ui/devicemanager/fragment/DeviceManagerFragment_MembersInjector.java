/*
 * Injects three collaborators into DeviceManagerFragment from Dagger factories. create() stores
 * one factory per dependency, and injectMembers() asks each factory for a value, casts it, and
 * writes it through the matching static inject method. The static setters can also be called alone
 * to set a single field.
 */
package com.cyvalia.userinterface.ui.devicemanager.fragment;

import dagger.internal.Factory;

import com.cyvalia.userinterface.accessory.helpers.ZebraSdkHelper;
import com.cyvalia.userinterface.manage.UIScannerManager;
import com.cyvalia.userinterface.ui.devicemanager.info.AccessoryInfoManager;

import dagger.MembersInjector;

public final class DeviceManagerFragment_MembersInjector implements MembersInjector<DeviceManagerFragment> {
  /**
   * get() is called on each factory once per injectMembers call, and whether values are shared
   * between calls depends on the factory.
   */
  private final Factory accessoryInfoManagerProvider;

  private final Factory uiScannerManagerProvider;

  private final Factory zebraSdkHelperProvider;

  /**
   * All three arguments share type Factory, so swapping two still compiles. The mistake only shows up
   * as a ClassCastException in injectMembers.
   */
  private DeviceManagerFragment_MembersInjector(
      Factory accessoryInfoManagerProvider,
      Factory uiScannerManagerProvider,
      Factory zebraSdkHelperProvider) {
    this.accessoryInfoManagerProvider = accessoryInfoManagerProvider;
    this.uiScannerManagerProvider = uiScannerManagerProvider;
    this.zebraSdkHelperProvider = zebraSdkHelperProvider;
  }

  public static MembersInjector<DeviceManagerFragment> create(
      Factory accessoryInfoManagerProvider,
      Factory uiScannerManagerProvider,
      Factory zebraSdkHelperProvider) {
    return new DeviceManagerFragment_MembersInjector(accessoryInfoManagerProvider, uiScannerManagerProvider, zebraSdkHelperProvider);
  }

  @Override
  public void injectMembers(DeviceManagerFragment instance) {
    // Fields are filled in this order: accessory info, then scanner manager, then Zebra helper. If
    // a get() or cast fails, the fields set before it keep their new values and the later ones are
    // left unchanged.
    injectAccessoryInfoManager(instance, (AccessoryInfoManager) accessoryInfoManagerProvider.get());
    injectUiScannerManager(instance, (UIScannerManager) uiScannerManagerProvider.get());
    injectZebraSdkHelper(instance, (ZebraSdkHelper) zebraSdkHelperProvider.get());
  }

  public static void injectAccessoryInfoManager(DeviceManagerFragment instance,
      AccessoryInfoManager accessoryInfoManager) {
    // Each setter writes the package-visible field directly, and a null from a factory passes the
    // cast and is stored.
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

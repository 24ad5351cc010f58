/*
 * Fills the zebraSdkHelper and uiScannerManager fields of a ZebraPairDeviceActivity from two
 * providers, in that order, whenever injectMembers runs. The static helpers write the fields
 * directly, so the activity cannot declare them private.
 */
package com.cyvalia.userinterface.ui.devicemanager.zebra;

import dagger.internal.Factory;

import com.cyvalia.userinterface.accessory.helpers.ZebraSdkHelper;
import com.cyvalia.userinterface.manage.UIScannerManager;

import dagger.MembersInjector;

public final class ZebraPairDeviceActivity_MembersInjector implements MembersInjector {
  private final Factory zebraSdkHelperProvider;

  private final Factory uiScannerManagerProvider;

  private ZebraPairDeviceActivity_MembersInjector(Factory zebraSdkHelperProvider,
      Factory uiScannerManagerProvider) {
    this.zebraSdkHelperProvider = zebraSdkHelperProvider;
    this.uiScannerManagerProvider = uiScannerManagerProvider;
  }

  /**
   * Casts and delegates. Passing any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ZebraPairDeviceActivity) instance);
  }

  /**
   * Each call queries both providers again, so repeating injection replaces the values already in
   * the fields.
   */
  public void injectMembers(ZebraPairDeviceActivity instance) {
    injectZebraSdkHelper(instance, (ZebraSdkHelper) zebraSdkHelperProvider.get());
    injectUiScannerManager(instance, (UIScannerManager) uiScannerManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the injector.
   */
  public static MembersInjector create(
      Factory zebraSdkHelperProvider,
      Factory uiScannerManagerProvider) {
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

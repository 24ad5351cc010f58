package com.cyvalia.userinterface.ui.devicemanager.fragment;

import Dj.e_2;

import com.cyvalia.userinterface.manage.UIScannerManager;

import dagger.MembersInjector;

/**
 * Fills uiScannerManager on a DeviceStatusFragment. The field must stay reachable from this
 * package.
 */
public final class DeviceStatusFragment_MembersInjector implements MembersInjector<DeviceStatusFragment> {
  private final e_2 uiScannerManagerProvider;

  private DeviceStatusFragment_MembersInjector(e_2 uiScannerManagerProvider) {
    this.uiScannerManagerProvider = uiScannerManagerProvider;
  }

  public static MembersInjector<DeviceStatusFragment> create(
      e_2 uiScannerManagerProvider) {
    return new DeviceStatusFragment_MembersInjector(uiScannerManagerProvider);
  }

  @Override
  public void injectMembers(DeviceStatusFragment instance) {
    // The provider is asked again on every call, with no caching here.
    injectUiScannerManager(instance, (UIScannerManager) uiScannerManagerProvider.get());
  }

  public static void injectUiScannerManager(DeviceStatusFragment instance,
      UIScannerManager uiScannerManager) {
    instance.uiScannerManager = uiScannerManager;
  }
}

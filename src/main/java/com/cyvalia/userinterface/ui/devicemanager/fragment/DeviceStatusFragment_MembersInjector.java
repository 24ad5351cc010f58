/*
 * Fills DeviceStatusFragment's uiScannerManager from a Dagger factory. Each injectMembers() call
 * takes one value from the factory, casts it, and stores it through the static setter, which can
 * also be called on its own.
 */
package com.cyvalia.userinterface.ui.devicemanager.fragment;

import dagger.internal.Factory;

import com.cyvalia.userinterface.manage.UIScannerManager;

import dagger.MembersInjector;

public final class DeviceStatusFragment_MembersInjector implements MembersInjector<DeviceStatusFragment> {
  private final Factory uiScannerManagerProvider;

  private DeviceStatusFragment_MembersInjector(Factory uiScannerManagerProvider) {
    this.uiScannerManagerProvider = uiScannerManagerProvider;
  }

  public static MembersInjector<DeviceStatusFragment> create(
      Factory uiScannerManagerProvider) {
    return new DeviceStatusFragment_MembersInjector(uiScannerManagerProvider);
  }

  @Override
  public void injectMembers(DeviceStatusFragment instance) {
    // The raw Factory returns Object, so a factory of the wrong type fails here with a
    // ClassCastException, while null passes through.
    injectUiScannerManager(instance, (UIScannerManager) uiScannerManagerProvider.get());
  }

  public static void injectUiScannerManager(DeviceStatusFragment instance,
      UIScannerManager uiScannerManager) {
    instance.uiScannerManager = uiScannerManager;
  }
}

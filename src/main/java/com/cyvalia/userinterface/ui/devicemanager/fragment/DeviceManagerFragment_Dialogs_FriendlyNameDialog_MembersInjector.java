/*
 * Fills FriendlyNameDialog's uiScannerManager field from a Dagger factory. create() wraps the
 * factory, and each injectMembers() call pulls one value from it and writes the value through the
 * static injectUiScannerManager.
 */
package com.cyvalia.userinterface.ui.devicemanager.fragment;

import dagger.internal.Factory;

import com.cyvalia.userinterface.manage.UIScannerManager;

import dagger.MembersInjector;

public final class DeviceManagerFragment_Dialogs_FriendlyNameDialog_MembersInjector implements MembersInjector<DeviceManagerFragment.Dialogs.FriendlyNameDialog> {
  /**
   * This is a raw Factory, so get() yields Object, and a factory of the wrong type only shows up
   * as a ClassCastException at the cast in injectMembers.
   */
  private final Factory uiScannerManagerProvider;

  private DeviceManagerFragment_Dialogs_FriendlyNameDialog_MembersInjector(
      Factory uiScannerManagerProvider) {
    this.uiScannerManagerProvider = uiScannerManagerProvider;
  }

  public static MembersInjector<DeviceManagerFragment.Dialogs.FriendlyNameDialog> create(
      Factory uiScannerManagerProvider) {
    return new DeviceManagerFragment_Dialogs_FriendlyNameDialog_MembersInjector(uiScannerManagerProvider);
  }

  @Override
  public void injectMembers(DeviceManagerFragment.Dialogs.FriendlyNameDialog instance) {
    injectUiScannerManager(instance, (UIScannerManager) uiScannerManagerProvider.get());
  }

  public static void injectUiScannerManager(DeviceManagerFragment.Dialogs.FriendlyNameDialog instance,
      UIScannerManager uiScannerManager) {
    // The field is written directly, and a null value from the factory is stored unchanged.
    instance.uiScannerManager = uiScannerManager;
  }
}

/*
 * Hilt component hook that injects a FriendlyNameDialog nested in DeviceManagerFragment's Dialogs
 * class.
 */
package com.cyvalia.userinterface.ui.devicemanager.fragment;

public interface DeviceManagerFragment_Dialogs_FriendlyNameDialog_GeneratedInjector {
  void injectDeviceManagerFragment_Dialogs_FriendlyNameDialog(DeviceManagerFragment.Dialogs.FriendlyNameDialog friendlyNameDialog);
}

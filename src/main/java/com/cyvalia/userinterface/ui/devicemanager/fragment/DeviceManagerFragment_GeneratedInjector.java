/*
 * Hilt component hook that fills a DeviceManagerFragment's injected members.
 */
package com.cyvalia.userinterface.ui.devicemanager.fragment;

public interface DeviceManagerFragment_GeneratedInjector {
  void injectDeviceManagerFragment(DeviceManagerFragment deviceManagerFragment);
}

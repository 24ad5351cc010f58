/*
 * Hilt component hook that fills a DeviceStatusFragment's injected members.
 */
package com.cyvalia.userinterface.ui.devicemanager.fragment;

public interface DeviceStatusFragment_GeneratedInjector {
  void injectDeviceStatusFragment(DeviceStatusFragment deviceStatusFragment);
}

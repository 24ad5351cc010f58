/*
 * Declares the single call that injects a ZebraPairDeviceActivity's dependencies.
 */
package com.cyvalia.userinterface.ui.devicemanager.zebra;

public interface ZebraPairDeviceActivity_GeneratedInjector {
  void injectZebraPairDeviceActivity(ZebraPairDeviceActivity zebraPairDeviceActivity);
}

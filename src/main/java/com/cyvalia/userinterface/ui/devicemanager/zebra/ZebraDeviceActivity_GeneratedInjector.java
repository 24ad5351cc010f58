/*
 * Declares the single call that injects a ZebraDeviceActivity's dependencies.
 */
package com.cyvalia.userinterface.ui.devicemanager.zebra;

public interface ZebraDeviceActivity_GeneratedInjector {
  void injectZebraDeviceActivity(ZebraDeviceActivity zebraDeviceActivity);
}

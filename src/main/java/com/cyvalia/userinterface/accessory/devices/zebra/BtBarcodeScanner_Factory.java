/*
 * Gives Dagger BtBarcodeScanner objects built from two dependencies. create captures a
 * UIScannerManager provider and a ZebraSdkHelper provider, and get resolves both and passes them
 * to newInstance, which calls the scanner constructor. Callers that already hold both objects can
 * call newInstance without any providers.
 */
package com.cyvalia.userinterface.accessory.devices.zebra;

import javax.inject.Provider;

import com.cyvalia.userinterface.accessory.helpers.ZebraSdkHelper;
import com.cyvalia.userinterface.manage.UIScannerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BtBarcodeScanner_Factory implements Provider<BtBarcodeScanner> {
  private final Provider<UIScannerManager> connectionManagerProvider;

  private final Provider<ZebraSdkHelper> zebraSdkHelperProvider;

  private BtBarcodeScanner_Factory(Provider<UIScannerManager> connectionManagerProvider,
      Provider<ZebraSdkHelper> zebraSdkHelperProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.zebraSdkHelperProvider = zebraSdkHelperProvider;
  }

  @Override
  public BtBarcodeScanner get() {
    // Java evaluates arguments left to right, so the UIScannerManager provider runs before the
    // ZebraSdkHelper provider. The order of the two arguments must match the constructor:
    // connection manager first, then helper.
    return newInstance(connectionManagerProvider.get(), zebraSdkHelperProvider.get());
  }

  public static BtBarcodeScanner_Factory create(
      Provider<UIScannerManager> connectionManagerProvider,
      Provider<ZebraSdkHelper> zebraSdkHelperProvider) {
    return new BtBarcodeScanner_Factory(connectionManagerProvider, zebraSdkHelperProvider);
  }

  // This does no lookup of its own, so it passes on whatever values it gets, null included.
  public static BtBarcodeScanner newInstance(UIScannerManager connectionManager,
      ZebraSdkHelper zebraSdkHelper) {
    return new BtBarcodeScanner(connectionManager, zebraSdkHelper);
  }
}

// Stand-in for com.zebra.barcode.sdk.BluetoothScannerInfo (Zebra barcode SDK wrapper).
package com.zebra.barcode.sdk;

public class BluetoothScannerInfo extends BarcodeScannerInfo {
}

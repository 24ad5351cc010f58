// Stand-in for com.zebra.barcode.sdk.BluetoothLeScannerInfo (Zebra barcode SDK wrapper).
package com.zebra.barcode.sdk;

public class BluetoothLeScannerInfo extends BarcodeScannerInfo {
}

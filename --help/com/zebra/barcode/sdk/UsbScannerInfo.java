// Stand-in for com.zebra.barcode.sdk.UsbScannerInfo (Zebra barcode SDK wrapper).
package com.zebra.barcode.sdk;

public class UsbScannerInfo extends BarcodeScannerInfo {
}

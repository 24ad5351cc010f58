// Stand-in for com.zebra.barcode.sdk.BarcodeScannerType (Zebra barcode SDK wrapper): how a scanner is attached.
package com.zebra.barcode.sdk;

public enum BarcodeScannerType {
    BLUETOOTH, BLUETOOTH_LE, USB
}

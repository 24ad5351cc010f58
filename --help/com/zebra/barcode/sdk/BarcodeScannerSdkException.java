// Stand-in for com.zebra.barcode.sdk.BarcodeScannerSdkException (Zebra barcode SDK wrapper, not on Maven Central).
package com.zebra.barcode.sdk;

public class BarcodeScannerSdkException extends Exception {
    public BarcodeScannerSdkException(String message) {
        super(message);
    }
}

// Stand-in for com.zebra.barcode.sdk.BarcodeScannerInfo (Zebra barcode SDK wrapper): a scanner found by the SDK.
package com.zebra.barcode.sdk;

public class BarcodeScannerInfo {
    private String hardwareId;
    private String name;
    private int id;
    private BarcodeScannerType barcodeScannerType;

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBarcodeScannerType(BarcodeScannerType barcodeScannerType) {
        this.barcodeScannerType = barcodeScannerType;
    }
}

// Stand-in for the Zebra Scanner Control SDK's com.zebra.scannercontrol.DCSScannerInfo: one scanner as the SDK lists it.
package com.zebra.scannercontrol;

public class DCSScannerInfo {
    private int scannerID;
    private String scannerName;
    private String scannerHWSerialNumber;
    private boolean active;

    public int getScannerID() {
        return scannerID;
    }

    public String getScannerName() {
        return scannerName;
    }

    public String getScannerHWSerialNumber() {
        return scannerHWSerialNumber;
    }

    public boolean isActive() {
        return active;
    }
}

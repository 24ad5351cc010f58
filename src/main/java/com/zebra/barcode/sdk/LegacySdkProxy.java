/*
 * Wraps one process-wide Zebra SDKHandler and turns its result codes into
 * BarcodeScannerSdkException. init must run first: it creates the static handler once and turns on
 * available-scanner detection, and every instance then works on that same handler. The scanner
 * queries switch the handler's operational mode, gather the active and then the available
 * scanners, and copy each scanner's serial number, name and ID into this package's scanner-info
 * types, tagged with the connection kind. Because the mode lives on the shared handler, each query
 * leaves its mode in place for later calls.
 */
package com.zebra.barcode.sdk;

import android.content.Context;

import com.zebra.scannercontrol.DCSSDKDefs;
import com.zebra.scannercontrol.DCSScannerInfo;
import com.zebra.scannercontrol.SDKHandler;

import java.util.ArrayList;
import java.util.List;

final class LegacySdkProxy {
    private Context context;
    /**
     * Static, so every LegacySdkProxy and every caller of getSdk share this handler. It is null
     * until init runs.
     */
    private static SDKHandler sdkHandler = null;

    public LegacySdkProxy(Context context) {
        this.context = context;
    }

    /**
     * Runs two SDK queries into separate lists and appends the available scanners after the active
     * ones. For example, active [A] and available [B, C] give [A, B, C]. A failure code from
     * either query throws before anything is returned.
     */
    private List<DCSScannerInfo> getActiveAvailableScanners() throws BarcodeScannerSdkException {
        ArrayList arrayList = new ArrayList();
        throwExceptionsForStatusCodes(sdkHandler.dcssdkGetActiveScannersList(arrayList));
        ArrayList<DCSScannerInfo> availableScanners = new ArrayList<>();
        throwExceptionsForStatusCodes(sdkHandler.dcssdkGetAvailableScannersList(availableScanners));
        arrayList.addAll(availableScanners);
        return arrayList;
    }

    /**
     * Unlike the instance methods, which throw NullPointerException, this raises AssertionError
     * when the handler has not been initialised.
     */
    public static SDKHandler getSdk() {
        SDKHandler handler = sdkHandler;
        if (handler != null) {
            return handler;
        }
        throw new AssertionError("You have to initialize SDK first");
    }

    /**
     * The synchronized modifier and the block both lock LegacySdkProxy.class, so concurrent first
     * calls create only one handler. Later calls ignore their context argument and return the
     * existing handler. Scanner detection is enabled only at the moment the handler is first
     * created.
     */
    public static synchronized SDKHandler init(Context context) {
        SDKHandler handler;
        synchronized (LegacySdkProxy.class) {
            if (sdkHandler == null) {
                SDKHandler newHandler = new SDKHandler(context);
                sdkHandler = newHandler;
                newHandler.dcssdkEnableAvailableScannersDetection(true);
            }
            handler = sdkHandler;
        }
        return handler;
    }

    /**
     * Maps each listed failure code to an exception with a readable message. Success, and any code
     * not listed, falls through to default and returns normally, so the caller carries on.
     */
    private void throwExceptionsForStatusCodes(DCSSDKDefs.DCSSDK_RESULT result) throws BarcodeScannerSdkException {
        switch (result) {
            case DCSSDK_RESULT_FAILURE:
                throw new BarcodeScannerSdkException("Failure");
            case DCSSDK_RESULT_OPCODE_NOT_SUPPORTED:
                throw new BarcodeScannerSdkException("Opcode Not Supported");
            case DCSSDK_RESULT_SCANNER_NOT_AVAILABLE:
                throw new BarcodeScannerSdkException("Scanner Not Available");
            case DCSSDK_RESULT_SCANNER_NOT_ACTIVE:
                throw new BarcodeScannerSdkException("Scanner Not Active");
            case DCSSDK_RESULT_INVALID_PARAMS:
                throw new BarcodeScannerSdkException("Invalid Params");
            case DCSSDK_RESULT_RESPONSE_TIMEOUT:
                throw new BarcodeScannerSdkException("Response Timeout");
            case DCSSDK_RESULT_SCANNER_ALREADY_ACTIVE:
                throw new BarcodeScannerSdkException("Scanner Already Active");
            case DCSSDK_RESULT_FIRMWARE_UPDATE_IN_PROGRESS:
                throw new BarcodeScannerSdkException("Firmware Update In Progress");
            case DCSSDK_RESULT_FIRMWARE_UPDATE_ABORTED:
                throw new BarcodeScannerSdkException("Firmware Update Aborted");
            case DCSSDK_RESULT_SCALE_NOT_PRESENT:
                throw new BarcodeScannerSdkException("Scale Not Present");
            case DCSSDK_RESULT_FIRMWARE_UPDATE_FAILED_LOAD_COUNT_ERROR:
                throw new BarcodeScannerSdkException("Firmware update is failed due to a load count error");
            case DCSSDK_RESULT_FIRMWARE_UPDATE_FAILED_LOW_BATTERY_LEVEL:
                throw new BarcodeScannerSdkException("Firmware update is not allowed when the battery percentage is below 20%");
            case DCSSDK_RESULT_FIRMWARE_UPDATE_FAILED_COMMANDS_ARE_OUT_OF_SYNC:
                throw new BarcodeScannerSdkException("Firmware update is failed due to commands are out of sync");
            case DCSSDK_RESULT_FIRMWARE_UPDATE_FAILED_HAS_OVERLAPPING_ADDRESS:
                throw new BarcodeScannerSdkException("Firmware update is failed due to firmware has overlapping address");
            case DCSSDK_RESULT_INVALID_CONFIG_FILE:
                throw new BarcodeScannerSdkException("Invalid configuration file");
            case DCSSDK_RESULT_INCOMPATIBLE_CONFIG_FILE:
                throw new BarcodeScannerSdkException("Incompatible configuration file");
            default:
                return;
        }
    }

    /**
     * Passes i to the SDK's session call unchanged. A non-success status surfaces as an exception:
     * for example, DCSSDK_RESULT_SCANNER_ALREADY_ACTIVE becomes a BarcodeScannerSdkException with
     * the message Scanner Already Active.
     */
    public void connect(int i) throws BarcodeScannerSdkException {
        if (sdkHandler == null) {
            throw new NullPointerException("You have to initialize SDK first");
        }
        throwExceptionsForStatusCodes(sdkHandler.dcssdkEstablishCommunicationSession(i));
    }

    /**
     * Mirrors connect. For example, a DCSSDK_RESULT_SCANNER_NOT_ACTIVE status becomes the
     * exception message Scanner Not Active.
     */
    public void disconnect(int i) throws BarcodeScannerSdkException {
        if (sdkHandler == null) {
            throw new NullPointerException("You have to initialize SDK first");
        }
        throwExceptionsForStatusCodes(sdkHandler.dcssdkTerminateCommunicationSession(i));
    }

    public ArrayList<BarcodeScannerInfo> getBluetoothLeScanners() throws BarcodeScannerSdkException {
        if (sdkHandler == null) {
            throw new NullPointerException("You have to initialize SDK first");
        }
        // Setting DISABLED first and then BT_LE switches the shared handler away from whatever
        // mode an earlier query left it in.
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_DISABLED);
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_BT_LE);
        ArrayList<BarcodeScannerInfo> arrayList = new ArrayList<>();
        // Each SDK entry becomes one BluetoothLeScannerInfo carrying the serial number as its
        // hardware ID, plus the scanner's name and ID. An empty SDK result gives an empty list.
        for (DCSScannerInfo scannerInfo : getActiveAvailableScanners()) {
            BluetoothLeScannerInfo bluetoothLeScannerInfo = new BluetoothLeScannerInfo();
            bluetoothLeScannerInfo.setHardwareId(scannerInfo.getScannerHWSerialNumber());
            bluetoothLeScannerInfo.setName(scannerInfo.getScannerName());
            bluetoothLeScannerInfo.setId(scannerInfo.getScannerID());
            bluetoothLeScannerInfo.setBarcodeScannerType(BarcodeScannerType.BLUETOOTH_LE);
            arrayList.add(bluetoothLeScannerInfo);
        }
        return arrayList;
    }

    /**
     * Apart from the type tag and the Bluetooth mode, this is the same as getBluetoothLeScanners:
     * same mode steps, same scanner query.
     */
    public ArrayList<BarcodeScannerInfo> getBluetoothScanners() throws BarcodeScannerSdkException {
        if (sdkHandler == null) {
            throw new NullPointerException("You have to initialize SDK first");
        }
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_DISABLED);
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_BT_NORMAL);
        ArrayList<BarcodeScannerInfo> arrayList = new ArrayList<>();
        for (DCSScannerInfo scannerInfo : getActiveAvailableScanners()) {
            BluetoothScannerInfo bluetoothScannerInfo = new BluetoothScannerInfo();
            bluetoothScannerInfo.setHardwareId(scannerInfo.getScannerHWSerialNumber());
            bluetoothScannerInfo.setName(scannerInfo.getScannerName());
            bluetoothScannerInfo.setId(scannerInfo.getScannerID());
            bluetoothScannerInfo.setBarcodeScannerType(BarcodeScannerType.BLUETOOTH);
            arrayList.add(bluetoothScannerInfo);
        }
        return arrayList;
    }

    /**
     * Returns the ID of the first scanner whose hardware serial number equals serialNumber. Returns
     * -1 when no scanner matches, including when serialNumber is null. Unlike the other queries, the
     * operational mode is not changed first.
     */
    public int getScannerId(String serialNumber) throws BarcodeScannerSdkException {
        // Active scanners are checked before available ones, so if a serial number appears in both
        // lists, the active entry's ID is returned. The list reflects whichever operational mode
        // the last query left on the shared handler.
        for (DCSScannerInfo scannerInfo : getActiveAvailableScanners()) {
            if (scannerInfo.getScannerHWSerialNumber().equals(serialNumber)) {
                return scannerInfo.getScannerID();
            }
        }
        return -1;
    }

    /**
     * Needs init but no operational mode. It throws no BarcodeScannerSdkException, since the SDK
     * call returns the version string directly rather than a status code.
     */
    public String getSdkVersion() {
        if (sdkHandler == null) {
            throw new NullPointerException("You have to initialize SDK first");
        }
        return sdkHandler.dcssdkGetVersion();
    }

    public ArrayList<BarcodeScannerInfo> getUsbScanners() throws BarcodeScannerSdkException {
        if (sdkHandler == null) {
            throw new NullPointerException("You have to initialize SDK first");
        }
        // Switches through DISABLED, SNAPI and USB_CDC in that order before listing, so the result
        // reflects what the handler reports after the USB_CDC call.
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_DISABLED);
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_SNAPI);
        sdkHandler.dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_USB_CDC);
        ArrayList<BarcodeScannerInfo> arrayList = new ArrayList<>();
        // Copies the same fields as the Bluetooth queries, tagged BarcodeScannerType.USB. For
        // example, one active and one available scanner give two UsbScannerInfo entries, the
        // active one first.
        for (DCSScannerInfo scannerInfo : getActiveAvailableScanners()) {
            UsbScannerInfo usbScannerInfo = new UsbScannerInfo();
            usbScannerInfo.setHardwareId(scannerInfo.getScannerHWSerialNumber());
            usbScannerInfo.setName(scannerInfo.getScannerName());
            usbScannerInfo.setId(scannerInfo.getScannerID());
            usbScannerInfo.setBarcodeScannerType(BarcodeScannerType.USB);
            arrayList.add(usbScannerInfo);
        }
        return arrayList;
    }
}

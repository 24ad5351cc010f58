// Stand-in for the Zebra Scanner Control SDK's com.zebra.scannercontrol.SDKHandler (not on Maven Central; it drives
// Bluetooth/USB scanners). This machine has no scanner in range: the scanner lists stay empty, so a session can't
// be opened or closed, and every other command succeeds without effect.
package com.zebra.scannercontrol;

import android.content.Context;
import android.view.View;

import java.util.List;

public class SDKHandler {
    private final Context context;
    private IDcsSdkApiDelegate delegate;

    public SDKHandler(Context context) {
        this.context = context;
    }

    public String dcssdkGetVersion() {
        return "stand-in";
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkSetOperationalMode(DCSSDKDefs.DCSSDK_MODE mode) {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkEnableAvailableScannersDetection(boolean enable) {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public void dcssdkSetDelegate(IDcsSdkApiDelegate delegate) {
        this.delegate = delegate;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkSubsribeForEvents(int events) {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkUnsubsribeForEvents(int events) {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkGetActiveScannersList(List<DCSScannerInfo> list) {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkGetAvailableScannersList(List<DCSScannerInfo> list) {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkEstablishCommunicationSession(int scannerID) {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SCANNER_NOT_AVAILABLE;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkTerminateCommunicationSession(int scannerID) {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SCANNER_NOT_ACTIVE;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkStartScanForAvailableDevices() {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkStartScanForTopologyChanges() {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    public DCSSDKDefs.DCSSDK_RESULT dcssdkStopScanningDevices() {
        return DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS;
    }

    /** The pairing barcode view (blank: there is no scanner to read it). */
    public View dcssdkGetPairingBarcode(DCSSDKDefs.DCSSDK_BT_PROTOCOL protocol, DCSSDKDefs.DCSSDK_BT_SCANNER_CONFIG config, String btAddress) {
        return new View(context);
    }
}

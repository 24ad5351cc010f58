package com.cyvalia.userinterface.compose.webview

import android.webkit.JavascriptInterface
import com.cyvalia.userinterface.hybrid.request.camera.HybridCameraJSInterface
import com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsJSInterface
import com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyJSInterface
import com.cyvalia.userinterface.hybrid.request.location.HybridLocationJSInterface
import com.cyvalia.userinterface.hybrid.request.message.HybridMessageJSInterface
import com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkJSInterface
import com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalJSInterface
import com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraJSInterface
import com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerJSInterface

/**
 * One object that exposes every hybrid bridge to page JavaScript. Each method only forwards to the
 * matching delegate, so routing lives here and behaviour lives in the delegates. Calls arrive on a
 * WebView background thread, not the main thread.
 */
class HybridJSInterface(
    private val hybridCamera: HybridCameraJSInterface,
    private val hybridContacts: HybridContactsJSInterface,
    private val hybridLegacy: HybridLegacyJSInterface,
    private val hybridLocation: HybridLocationJSInterface,
    private val hybridMessage: HybridMessageJSInterface,
    private val hybridOpenWebLink: HybridOpenWebLinkJSInterface,
    private val hybridPaymentTerminal: HybridPaymentTerminalJSInterface,
    private val hybridScanner: HybridScannerJSInterface,
    private val hybridBelritraJSInterface: HybridBelritraJSInterface
) : HybridCameraJSInterface, HybridContactsJSInterface,
    HybridLegacyJSInterface, HybridLocationJSInterface, HybridMessageJSInterface, HybridOpenWebLinkJSInterface,
    HybridPaymentTerminalJSInterface, HybridScannerJSInterface, HybridBelritraJSInterface {
    @JavascriptInterface
    override fun capture(json: String) =
        hybridCamera.capture(json = json)

    /**
     * Barcode capture routes to the Belritra delegate, not the camera one.
     */
    @JavascriptInterface
    override fun captureBarcode(json: String) =
        hybridBelritraJSInterface.captureBarcode(json = json)

    /**
     * Callback variants pass the nullable callback string through unchanged, and a null is the
     * delegate's to handle.
     */
    @JavascriptInterface
    override fun captureBarcodeCallback(json: String, callback: String?) =
        hybridBelritraJSInterface.captureBarcodeCallback(json = json, callback = callback)

    @JavascriptInterface
    override fun captureCallback(json: String, callback: String?) =
        hybridCamera.captureCallback(json = json, callback = callback)

    @JavascriptInterface
    override fun creditCardReadingEnabled() =
        hybridPaymentTerminal.creditCardReadingEnabled()

    @JavascriptInterface
    override fun didReceiveMessage(json: String) =
        hybridMessage.didReceiveMessage(json = json)

    @JavascriptInterface
    override fun didReceiveMessageCallback(json: String, callback: String?) =
        hybridMessage.didReceiveMessageCallback(json = json, callback = callback)

    @JavascriptInterface
    override fun displayError(json: String) =
        hybridMessage.displayError(json = json)

    /**
     * Web-flow calls, and promptToContact below, route to the open-web-link delegate.
     */
    @JavascriptInterface
    override fun endWebFlow(json: String) =
        hybridOpenWebLink.endWebFlow(json = json)

    @JavascriptInterface
    override fun getContact(json: String) =
        hybridContacts.getContact(json = json)

    @JavascriptInterface
    override fun getContactCallback(json: String, callback: String?) =
        hybridContacts.getContactCallback(json = json, callback = callback)

    /**
     * Device details are served by the message delegate.
     */
    @JavascriptInterface
    override fun getDeviceDetails() =
        hybridMessage.getDeviceDetails()

    @JavascriptInterface
    override fun getDeviceDetailsCallback(callback: String?) =
        hybridMessage.getDeviceDetailsCallback(callback = callback)

    @JavascriptInterface
    override fun getLocation() =
        hybridLocation.getLocation()

    @JavascriptInterface
    override fun getLocationCallback(callback: String?) =
        hybridLocation.getLocationCallback(callback = callback)

    @JavascriptInterface
    override fun launchCamera(json: String) =
        hybridCamera.launchCamera(json = json)

    @JavascriptInterface
    override fun launchCameraCallback(json: String, callback: String?) =
        hybridCamera.launchCameraCallback(json = json, callback = callback)

    /**
     * Reading stays with the camera delegate, while scanning below goes to the scanner delegate.
     */
    @JavascriptInterface
    override fun launchCameraForReading(json: String) =
        hybridCamera.launchCameraForReading(json = json)

    @JavascriptInterface
    override fun launchCameraForReadingCallback(json: String, callback: String?) =
        hybridCamera.launchCameraForReadingCallback(json = json, callback = callback)

    @JavascriptInterface
    override fun launchCameraForScanning(json: String) =
        hybridScanner.launchCameraForScanning(json = json)

    @JavascriptInterface
    override fun launchCameraForScanningCallback(json: String, callback: String?) =
        hybridScanner.launchCameraForScanningCallback(json = json, callback = callback)

    @JavascriptInterface
    override fun log(json: String) =
        hybridMessage.log(json = json)

    @JavascriptInterface
    override fun magneticCardSwipingEnabled() =
        hybridPaymentTerminal.magneticCardSwipingEnabled()

    /**
     * Takes a raw url rather than JSON, unlike the other open-link calls.
     */
    @JavascriptInterface
    override fun openInBrowser(url: String) =
        hybridOpenWebLink.openInBrowser(url = url)

    @JavascriptInterface
    override fun openInShareableWebView(json: String) =
        hybridOpenWebLink.openInShareableWebView(json = json)

    @JavascriptInterface
    override fun openInWebView(json: String) =
        hybridOpenWebLink.openInWebView(json = json)

    @JavascriptInterface
    override fun promptToContact(json: String) =
        hybridOpenWebLink.promptToContact(json = json)

    @JavascriptInterface
    override fun scanningEnabled() =
        hybridScanner.scanningEnabled()

    /**
     * Title and toast go to the legacy delegate.
     */
    @JavascriptInterface
    override fun setTitle(title: String) =
        hybridLegacy.setTitle(title = title)

    @JavascriptInterface
    override fun showToast(message: String) =
        hybridLegacy.showToast(message = message)

    @JavascriptInterface
    override fun startWebFlow(json: String) =
        hybridOpenWebLink.startWebFlow(json = json)
}

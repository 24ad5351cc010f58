/*
 * Connects script running in a WebView to native features. Each method exposed with
 * @JavascriptInterface turns its arguments into one HybridRequest and passes it to
 * HybridService.sendRequest. Methods that take a JSON string first decode it with the injected
 * Json parser into a typed input. If decoding throws, a HybridRequest.Error carrying the
 * exception, the callback and a source label is sent instead, so a bad payload still produces one
 * request. Many features come in pairs: a short method forwards to its Callback twin with a null
 * callback, so the page can choose whether to name a callback.
 */
package com.cyvalia.userinterface.hybrid

import android.webkit.JavascriptInterface
import com.cyvalia.belritra.models.BelritraBarcodeSettings
import com.cyvalia.userinterface.di.RequestParserJson
import com.cyvalia.userinterface.hybrid.data.TakePictureSerializer
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraCaptureInput
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraReadingInput
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraScanningConfiguration
import com.cyvalia.userinterface.hybrid.request.contacts.model.HybridContactsField
import com.cyvalia.userinterface.hybrid.request.contacts.model.SignaturePadConfiguration
import com.cyvalia.userinterface.hybrid.request.message.model.HybridCustomMessage
import com.cyvalia.userinterface.hybrid.request.message.model.HybridMessageDisplayError
import com.cyvalia.userinterface.hybrid.request.message.model.HybridMessageLog
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridOpenInShareableWebView
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridOpenInWebView
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowEnd
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart
import com.cyvalia.userinterface.hybrid.request.openweblink.model.PromptContactInput
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class HybridJavaScript(
    private val hybridService: HybridService,
    @RequestParserJson private val jsonParser: Json,
) {

    // Camera
    @JavascriptInterface
    fun launchCamera(json: String) = launchCameraCallback(json, null)

    /**
     * The callback string is passed through unchanged, both into the success request and into the
     * Error, so a failure can be reported against the same callback the page supplied. Decoding
     * uses the explicit TakePictureSerializer instead of a type inferred from a reified parameter.
     */
    @JavascriptInterface
    fun launchCameraCallback(json: String, callback: String?) {
        // The try is used as an expression, so sendRequest receives either the built request or
        // the Error, never both, and is called once per call.
        hybridService.sendRequest(try {
            HybridRequest.Camera.LaunchCamera(jsonParser.decodeFromString(TakePictureSerializer, json), callback)
        } catch (error: Exception) {
            // The label names where the failure came from; it is plain text and is not checked
            // against the method name.
            HybridRequest.Error(error, callback, "HybridCamera.launchCamera")
        })
    }

    // Camera: Launches native camera for scanning.
    @JavascriptInterface
    fun launchCameraForScanning(json: String) = launchCameraForScanningCallback(json, null)

    @JavascriptInterface
    fun launchCameraForScanningCallback(json: String, callback: String?) {
        // Catching Exception covers any error thrown while decoding or building the request. For
        // example, malformed JSON or a missing required field becomes an Error instead of
        // propagating back into the WebView bridge.
        hybridService.sendRequest(try {
            // Decode payload into serializable object.
            val configuration = jsonParser.decodeFromString<HybridCameraScanningConfiguration>(json)
            // Trigger action.
            HybridRequest.Camera.LaunchCameraForScanning(configuration, callback)
        } catch (error: Exception) {
            HybridRequest.Error(error, callback, "HybridCamera.launchCameraForScanning")
        })
    }

    // Camera: Launches native camera for reading.
    @JavascriptInterface
    fun launchCameraForReading(json: String) = launchCameraForReadingCallback(json, null)

    /**
     * Follows the same decode-then-wrap pattern as the scanning method, decoding into
     * HybridCameraReadingInput.
     */
    @JavascriptInterface
    fun launchCameraForReadingCallback(json: String, callback: String?) {
        hybridService.sendRequest(try {
            // Decode payload into serializable object.
            val data = jsonParser.decodeFromString<HybridCameraReadingInput>(json)
            // Trigger action.
            HybridRequest.Camera.LaunchCameraForReading(data, callback)
        } catch (error: Exception) {
            HybridRequest.Error(error, callback, "HybridCamera.launchCameraForReading")
        })
    }

    @JavascriptInterface
    fun capture(json: String) = captureCallback(json, null)

    /**
     * A null callback arrives here whenever the page calls capture(json) instead of this method
     * directly.
     */
    @JavascriptInterface
    fun captureCallback(json: String, callback: String?) {
        hybridService.sendRequest(try {
            val input = jsonParser.decodeFromString<HybridCameraCaptureInput>(json)
            HybridRequest.Camera.Capture(input, callback)
        } catch (error: Exception) {
            HybridRequest.Error(error, callback, "HybridCamera.capture")
        })
    }

    // Contact
    @JavascriptInterface
    fun getContact(json: String) = getContactCallback(json, null)

    @JavascriptInterface
    fun getContactCallback(json: String, callback: String?) {
        hybridService.sendRequest(try {
            // The payload must be a JSON array whose elements decode as HybridContactsField, e.g.
            // [a, b] gives a two-element list. An empty array gives an empty list, which is passed
            // on as is. A JSON object instead of an array fails and is sent as an Error.
            val data = jsonParser.decodeFromString(ListSerializer(HybridContactsField.serializer()), json)
            HybridRequest.Contacts.GetContact(data, callback)
        } catch (error: Exception) {
            HybridRequest.Error(error, callback, "HybridContacts.sendContactFailed")
        })
    }

    // Device

    @JavascriptInterface
    fun getLocation() = getLocationCallback(null)

    /**
     * There is no payload, so nothing is decoded and there is no Error path; the request only
     * carries the optional callback.
     */
    @JavascriptInterface
    fun getLocationCallback(callback: String?) {
        hybridService.sendRequest(HybridRequest.Location.GetLocation(callback))
    }

    @JavascriptInterface
    fun getDeviceDetails() = getDeviceDetailsCallback(null)

    /**
     * getDeviceDetails is grouped under Device, but the request it builds belongs to the Message
     * group.
     */
    @JavascriptInterface
    fun getDeviceDetailsCallback(callback: String?) {
        hybridService.sendRequest(HybridRequest.Message.GetDeviceDetails(callback))
    }

    // Legacy

    @JavascriptInterface
    fun showToast(message: String) {
        // The text is wrapped as given, with no decoding. Legacy requests take no callback.
        hybridService.sendRequest(HybridRequest.Legacy.ShowToast(message))
    }

    @JavascriptInterface
    fun setTitle(title: String) {
        hybridService.sendRequest(HybridRequest.Legacy.SetTitle(title))
    }

    // Message

    @JavascriptInterface
    fun didReceiveMessage(json: String) = didReceiveMessageCallback(json, null)

    @JavascriptInterface
    fun didReceiveMessageCallback(json: String, callback: String?) {
        hybridService.sendRequest(try {
            val message = jsonParser.decodeFromString<HybridCustomMessage>(json)
            HybridRequest.Message.ReceiveMessage(message, callback)
        } catch (error: Exception) {
            HybridRequest.Error(error, callback, "HybridMessageJSInterface.didReceiveMessage")
        })
    }

    /**
     * There is no Callback variant. Null is passed as the callback on both success and failure, so
     * a decoding failure cannot be answered to a page callback.
     */
    @JavascriptInterface
    fun displayError(json: String) {
        hybridService.sendRequest(try {
            val message = jsonParser.decodeFromString<HybridMessageDisplayError>(json)
            HybridRequest.Message.DisplayError(message, null)
        } catch (error: Exception) {
            HybridRequest.Error(error, null, "HybridMessageJSInterface.displayError")
        })
    }

    // OpenWebLinks

    @JavascriptInterface
    fun openInBrowser(url: String) {
        hybridService.sendRequest(HybridRequest.OpenWebLink.OpenInBrowser(url))
    }

    /**
     * The callback slot is filled with null here, so the page has no way to name a callback for
     * this request.
     */
    @JavascriptInterface
    fun openInWebView(json: String) {
        hybridService.sendRequest(try {
            // Decode payload into serializable object.
            val info = jsonParser.decodeFromString<HybridOpenInWebView>(json)
            // Trigger action.
            HybridRequest.OpenWebLink.OpenInWebView(input = info, null)
        } catch (error: Exception) {
            HybridRequest.Error(error, null, "HybridOpenWebLink.openInWebView")
        })
    }

    /**
     * EndWebFlow is built from the input alone and takes no callback argument, unlike the web view
     * requests above.
     */
    @JavascriptInterface
    fun endWebFlow(json: String) {
        hybridService.sendRequest(try {
            // Decode payload into serializable object.
            val info = jsonParser.decodeFromString<HybridWebFlowEnd>(json)
            // Trigger action.
            HybridRequest.OpenWebLink.EndWebFlow(input = info)
        } catch (error: Exception) {
            HybridRequest.Error(error, null, "HybridOpenWebLink.endWebFlow")
        })
    }

    /**
     * This mirrors openInWebView, with a null callback, but decodes the shareable variant of the
     * input.
     */
    @JavascriptInterface
    fun openInShareableWebView(json: String) {
        hybridService.sendRequest(try {
            // Decode payload into serializable object.
            val info = jsonParser.decodeFromString<HybridOpenInShareableWebView>(json)
            // Trigger action.
            HybridRequest.OpenWebLink.OpenInShareable(input = info, null)
        } catch (error: Exception) {
            HybridRequest.Error(error, null, "HybridOpenWebLink.openInShareableWebView")
        })
    }

    /**
     * StartWebFlow, like EndWebFlow, takes only the decoded input.
     */
    @JavascriptInterface
    fun startWebFlow(json: String) {
        hybridService.sendRequest(try {
            // Decode payload into serializable object.
            val info = jsonParser.decodeFromString<HybridWebFlowStart>(json)
            // Trigger action.
            HybridRequest.OpenWebLink.StartWebFlow(input = info)
        } catch (error: Exception) {
            HybridRequest.Error(error, null, "HybridOpenWebLink.startWebFlow")
        })
    }

    /**
     * This decodes PromptContactInput and builds a request with no callback. Any failure is
     * reported with a null callback.
     */
    @JavascriptInterface
    fun promptToContact(json: String) {
        hybridService.sendRequest(try {
            val info = jsonParser.decodeFromString<PromptContactInput>(json)
            HybridRequest.OpenWebLink.PromptContact(input = info)
        } catch (error: Exception) {
            HybridRequest.Error(error, null, "HybridOpenWebLink.promptToContract")
        })
    }

    // Payment terminal

    @JavascriptInterface
    fun launchSignaturePad(json: String) = launchSignaturePadCallback(json, null)

    /**
     * The signature pad is grouped under Payment terminal, though its configuration type comes
     * from the contacts model package.
     */
    @JavascriptInterface
    fun launchSignaturePadCallback(json: String, callback: String?) {
        hybridService.sendRequest(try {
            // The declared type on configuration is what lets decodeFromString infer its target
            // type.
            val configuration: SignaturePadConfiguration = jsonParser.decodeFromString(json)
            HybridRequest.PaymentTerminal.LaunchSignaturePad(configuration, callback)
        } catch (error: Exception) {
            HybridRequest.Error(error, callback, "HybridSignature.launchSignaturePad")
        })
    }

    /**
     * This call has no arguments and no callback. Each call builds a new request instance and
     * sends it.
     */
    @JavascriptInterface
    fun creditCardReadingEnabled() {
        hybridService.sendRequest(HybridRequest.PaymentTerminal.CreditCardReadingEnabled())
    }

    @JavascriptInterface
    fun magneticCardSwipingEnabled() {
        hybridService.sendRequest(HybridRequest.PaymentTerminal.MagneticCardSwipingEnabled())
    }

    /**
     * This sits under the payment terminal section, but the request it builds belongs to the
     * Scanner group.
     */
    @JavascriptInterface
    fun scanningEnabled() {
        hybridService.sendRequest(HybridRequest.Scanner.ScanningEnabled())
    }

    @JavascriptInterface
    fun captureBarcode(json: String) = captureBarcodeCallback(json, null)

    /**
     * The callback is carried into both the CaptureBarcode request and the Error, so the page can
     * tell which capture failed.
     */
    @JavascriptInterface
    fun captureBarcodeCallback(json: String, callback: String?) {
        hybridService.sendRequest(try {
            // Decodes straight into the Belritra settings model, so the page's JSON must match that
            // model's field names.
            val settings: BelritraBarcodeSettings = jsonParser.decodeFromString(json)
            // The decoded settings are handed over unchanged, so their validation depends on the
            // BelritraBarcodeSettings model itself.
            HybridRequest.Belritra.CaptureBarcode(settings, callback)
        } catch (error: Exception) {
            HybridRequest.Error(error, callback, "HybridBelritra.didCaptureFailed")
        })
    }

    /**
     * Log messages have no Callback variant. A payload that fails to decode is sent as an Error
     * with a null callback and this method's label.
     */
    @JavascriptInterface
    fun log(json: String) {
        hybridService.sendRequest(try {
            val message = jsonParser.decodeFromString<HybridMessageLog>(json)
            HybridRequest.Message.Log(message, null)
        } catch (error: Exception) {
            HybridRequest.Error(error, null, "HybridMessageJSInterface.log")
        })
    }
}

package com.cyvalia.userinterface.hybrid

import com.cyvalia.belritra.models.BelritraBarcodeSettings
import com.cyvalia.userinterface.hybrid.data.TakePictureInput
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

/**
 * Sealed, so a `when` over HybridRequest or over any nested family is exhaustive. Adding a variant
 * forces every such `when` to handle it.
 */
sealed interface HybridRequest {

    /**
     * Nullable on every variant. Variants that default it to null can be built without it; the
     * others must pass it explicitly, even when it is null.
     */
    val callback: String?

    data class Error(
        val exception: Exception,
        override val callback: String?,
        val functionName: String
    ) : HybridRequest

    /**
     * Each nested sealed interface lets a handler match a whole family (for example `is Camera`)
     * before matching single variants.
     */
    sealed interface Message : HybridRequest {

        data class DisplayError(
            val input: HybridMessageDisplayError,
            override val callback: String?
        ) : Message

        data class GetDeviceDetails(
            override val callback: String?
        ) : Message

        data class Log(
            val input: HybridMessageLog,
            override val callback: String?
        ) : Message

        data class ReceiveMessage(
            val input: HybridCustomMessage,
            override val callback: String?
        ) : Message

    }

    sealed interface Camera : HybridRequest {

        data class Capture(
            val input: HybridCameraCaptureInput,
            override val callback: String?
        ) : Camera

        data class LaunchCamera(
            val input: TakePictureInput,
            override val callback: String?
        ) : Camera

        data class LaunchCameraForReading(
            val input: HybridCameraReadingInput,
            override val callback: String?
        ) : Camera

        data class LaunchCameraForScanning(
            val input: HybridCameraScanningConfiguration,
            override val callback: String?
        ) : Camera
    }

    sealed interface Contacts : HybridRequest {

        /**
         * Nothing in this type requires the list to be non-empty or free of duplicates.
         */
        data class GetContact(
            val input: List<HybridContactsField>,
            override val callback: String?
        ) : Contacts
    }

    sealed interface Location : HybridRequest {

        data class GetLocation(
            override val callback: String?
        ) : Location
    }

    sealed interface OpenWebLink : HybridRequest {

        data class EndWebFlow(
            val input: HybridWebFlowEnd,
            override val callback: String? = null
        ) : OpenWebLink

        /**
         * The url is a plain String, unlike the other web-link variants, which carry a model
         * input.
         */
        data class OpenInBrowser(
            val url: String,
            override val callback: String? = null
        ) : OpenWebLink

        data class OpenInShareable(
            val input: HybridOpenInShareableWebView,
            override val callback: String?
        ) : OpenWebLink

        data class OpenInWebView(
            val input: HybridOpenInWebView,
            override val callback: String?
        ) : OpenWebLink

        data class PromptContact(
            val input: PromptContactInput,
            override val callback: String? = null
        ) : OpenWebLink

        data class StartWebFlow(
            val input: HybridWebFlowStart,
            override val callback: String? = null
        ) : OpenWebLink

    }

    sealed interface PaymentTerminal : HybridRequest {

        /**
         * Carries no input, so as a data class two instances with the same callback are equal. The
         * same holds for MagneticCardSwipingEnabled, ScanningEnabled, GetLocation and
         * GetDeviceDetails.
         */
        data class CreditCardReadingEnabled(
            override val callback: String? = null
        ) : PaymentTerminal

        data class LaunchSignaturePad(
            val input: SignaturePadConfiguration,
            override val callback: String?
        ) : PaymentTerminal

        data class MagneticCardSwipingEnabled(
            override val callback: String? = null
        ) : PaymentTerminal

    }

    sealed interface Belritra : HybridRequest {

        // Launch Belritra (Barcode Scanner)
        data class CaptureBarcode(
            val input: BelritraBarcodeSettings,
            override val callback: String?
        ) : Belritra

    }

    sealed interface Scanner : HybridRequest {

        data class ScanningEnabled(
            override val callback: String? = null
        ) : Scanner

    }

    /**
     * Legacy variants carry plain strings rather than model inputs, and both default callback to
     * null.
     */
    sealed interface Legacy : HybridRequest {

        data class SetTitle(
            val title: String,
            override val callback: String? = null
        ) : Legacy

        data class ShowToast(
            val message: String,
            override val callback: String? = null
        ) : Legacy

    }

}

/*
 * Runs ID document recognition with the Microblink SDK on camera frames and bitmaps, and exposes
 * the outcome through the backend getters. updateSettings and processFrame both call
 * ensureInitialized. It checks the device ABI, registers the licence once, then builds an
 * SdcRecognizer and installs its bundle into the RecognizerRunner. processFrame clears the
 * per-frame quad and issue, routes the buffer by format to recognizeBitmap or
 * recognizeCamera1N21Frame, and hands successful runs to the recognizer's processResult, whose
 * RecognitionResult lands in lastResult. Document quads reach lastDocumentQuad and lastIssue
 * through the QuadDetectionCallback registered on the runner. Switching between full-frame and
 * cropped-document configuration tears the runner down and sets it up again each time.
 */
package com.belritra.datacapture.id.internal.module

import orientation.ImageOrientation
import tasks.ResetRecognizerTask
import results.ScanResultType
import detection.DocumentQuad
import detection.QuadDetectionCallback
import metadata.MetadataCallbacks
import runner.ErrorCallback
import runner.RecognizerRunner
import logging.Logger
import enums.EnumOrdinals

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.widget.Toast

import com.microblink.blinkid.MicroblinkSDK
import com.microblink.blinkid.entities.recognizers.RecognizerBundle
import com.microblink.blinkid.hardware.MicroblinkDeviceManager
import com.microblink.blinkid.image.ImageBuilder
import com.microblink.blinkid.image.InputImage
import com.microblink.blinkid.licence.LicenceManager
import com.microblink.blinkid.licence.exception.InvalidLicenceKeyException
import com.microblink.blinkid.recognition.FrameAnalyzers
import com.microblink.blinkid.recognition.NativeRecognizerWrapper
import com.microblink.blinkid.recognition.Right
import com.microblink.blinkid.recognition.RightsManager
import com.microblink.blinkid.settings.NativeLibraryInfo
import com.microblink.blinkid.util.LoggingSettings
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.OcrBackend
import com.belritra.datacapture.core.internal.sdk.OcrBackendGuard
import com.belritra.datacapture.core.internal.sdk.UsedByReflection
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer
import com.belritra.datacapture.core.internal.sdk.common.graphic.ImageBufferFormat
import com.belritra.datacapture.core.internal.sdk.common.graphic.getFormat
import com.belritra.datacapture.core.internal.sdk.extensions.toNv21Bytes
import com.belritra.datacapture.id.data.IdDocumentType
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings

import java.nio.ByteBuffer

@UsedByReflection
class BlinkIdBackend(
    private val context: Context,
    private val recognizerRunner: RecognizerRunner
) : NativeIdCaptureBackend(), OcrBackend {

    companion object {
        /**
         * ABIs accepted by isDeviceAbiSupported; any other value of deviceAbi makes
         * ensureInitialized return UNSUPPORTED_ABI.
         */
        private val SUPPORTED_ABIS = listOf("arm64-v8a", "armeabi-v7a")
    }

    /**
     * No-argument constructor for reflective creation; it fills both dependencies from static
     * sources.
     */
    @UsedByReflection
    constructor() : this(
        AppAndroidEnvironment.applicationContext,
        RecognizerRunner.n
    )

    private var lastImage: InputImage? = null
    /**
     * Outcome of the latest frame; getLastResult, getLocalizedOnlyId and getLastError each expose
     * one subtype of it and return null for the others.
     */
    private var lastResult: RecognitionResult = RecognitionResult.None
    /**
     * Pending failure from the ABI check, a failed initialization, or the runner's ErrorCallback;
     * processFrame reports it once as InitializationFailure and clears it.
     */
    private var initializationError: Throwable? = null
    /**
     * Makes ensureInitialized a no-op until deinitialize clears it.
     */
    private var initializeCalled = false
    private var blinkIdLicenseKeySet = false
    private var lastDocumentQuad: Quadrilateral? = null
    private var lastIssue: NativeIdCaptureIssue? = null
    private var settings = NativeIdCaptureSettings.create()

    var recognizer: SdcRecognizer? = null

    /**
     * Starts as the device's first listed ABI; being internal and var, it can be replaced before
     * ensureInitialized checks it.
     */
    internal var deviceAbi: String = Build.SUPPORTED_ABIS.first()

    override fun getLastError(): NativeIdCaptureBackendError? =
        (lastResult as? RecognitionResult.InitializationFailure)?.let {
            NativeIdCaptureBackendError.create(
                NativeIdCaptureBackendErrorType.INITIALIZATION_ERROR,
                it.message
            )
        }

    override fun getLastIssue(): NativeIdCaptureIssue? = lastIssue

    override fun getLastResult(): NativeCapturedId? =
        (lastResult as? RecognitionResult.Success)?.capturedId

    override fun getLocalizedOnlyId(): NativeLocalizedOnlyId? =
        (lastResult as? RecognitionResult.IdLocalized)?.localizedId

    /**
     * Only clears the flags, so the next updateSettings or processFrame registers the licence
     * again and rebuilds the recognizer.
     */
    override fun deinitialize() {
        initializeCalled = false
        blinkIdLicenseKeySet = false
    }

    /**
     * Called by ensureInitialized and whenever a recognize path switches between full-frame and
     * cropped mode. Teardown must come first, because the install block below throws
     * IllegalStateException unless the runner's m is back to 1.
     */
    private fun createOrReplaceRecognizer(scanCroppedDocumentImage: Boolean) {
        recognizerRunner.a()

        // Tear down the previously initialized recognizer, if any.
        synchronized(recognizerRunner) {
            // Teardown runs only when m is not 1; it cancels, clears the runner's fields, installs
            // a fresh MetadataCallbacks and leaves m at 1.
            if (recognizerRunner.m != 1) {
                recognizerRunner.l.cancelDelegate.setCancelled(true)
                recognizerRunner.a.n()
                recognizerRunner.m = 1
                recognizerRunner.a = null
                recognizerRunner.d = null
                recognizerRunner.b = null
                recognizerRunner.c = null
                recognizerRunner.g = MetadataCallbacks()
                recognizerRunner.e.a()
                recognizerRunner.e = null
                recognizerRunner.j = null
                recognizerRunner.l.setMetadataCallbacks(recognizerRunner.g)
            }
        }

        val sdcRecognizer = SdcRecognizer.create(settings, scanCroppedDocumentImage)

        // Initialize the runner with the new recognizer bundle.
        synchronized(recognizerRunner) {
            if (recognizerRunner.m != 1) {
                throw IllegalStateException("Cannot initialize already initialized recognizer!")
            }
            if (context == null) {
                throw NullPointerException("Context cannot be null")
            }
            // A null bundle is replaced by an empty one, which still has to pass the non-empty
            // recognizer check below.
            var recognizerBundle: RecognizerBundle? = sdcRecognizer.recognizerBundle
            if (recognizerBundle == null) {
                recognizerBundle = RecognizerBundle()
            }
            val recognizers = recognizerBundle.n1
            if (recognizers == null || recognizers.isEmpty()) {
                throw NullPointerException("RecognizerRunner recognizer array inside RecognizerBundle cannot be null nor empty!")
            }
            // ensureInitialized maps this InvalidLicenceKeyException to
            // BLINK_ID_LICENSE_KEY_MISSING, because its message does not match the version regex.
            if (NativeLibraryInfo.isProtectionEnabled() && !RightsManager.d(Right.ALLOW_CUSTOM_UI)) {
                Logger.error(recognizerRunner, "Direct API requires license key that allows creation of custom UI!")
                throw InvalidLicenceKeyException("Direct API requires license key that allows creation of custom UI!")
            }
            recognizerRunner.d = recognizerBundle
            // Errors the runner reports later land in initializationError and are surfaced by the
            // next processFrame.
            recognizerRunner.c = ErrorCallback { error -> initializationError = error }
            recognizerRunner.a = NativeRecognizerWrapper.INSTANCE
            recognizerRunner.j = context
            recognizerRunner.f = MicroblinkDeviceManager.b(context)
            // The scale falls back to 1.0 when f.a() returns null.
            recognizerRunner.e = FrameAnalyzers(recognizerRunner.d, recognizerRunner.f.a()?.scale ?: 1.0)
            if (NativeLibraryInfo.isProtectionEnabled() && !RightsManager.d(Right.ALLOW_REMOVE_DEMO_OVERLAY)) {
                Toast.makeText(recognizerRunner.j, "Powered by Microblink SDK", Toast.LENGTH_LONG).show()
            }
            recognizerRunner.a.r(context, recognizerBundle, recognizerRunner.k)
            // m = 2 is the value processFrame compares against before recognizing.
            recognizerRunner.m = 2
        }

        // Receive the detected document quads.
        val metadataCallbacks = MetadataCallbacks()
        // This must follow the setup block, since teardown replaced the runner's callbacks with an
        // empty MetadataCallbacks; without it lastDocumentQuad and lastIssue would stay null.
        metadataCallbacks.e = QuadDetectionCallback { quad -> onDocumentQuadDetected(quad) }
        recognizerRunner.g = metadataCallbacks
        recognizerRunner.l.setMetadataCallbacks(metadataCallbacks)

        // Assigned only after the runner setup above has completed without throwing.
        recognizer = sdcRecognizer
    }

    /**
     * The reset runs asynchronously on the wrapper's processing thread. Nothing happens when no
     * wrapper is installed, and only a warning is logged when the thread is null. reset() uses the
     * default hardReset = true, while processFrame passes false.
     */
    private fun resetRecognizerRunner(hardReset: Boolean = true) {
        // Reset the recognizer state to get it ready to scan multiple objects.
        if (recognizerRunner.a != null) {
            Logger.debug(recognizerRunner, "Resetting recognizer state!")
            val wrapper = recognizerRunner.a
            val processingThread = wrapper.m1
            if (processingThread != null) {
                processingThread.post(ResetRecognizerTask(wrapper, hardReset, 1))
                return
            }
            Logger.warn(wrapper, "Unable to reset recognizers: processing thread is null")
        }
    }

    private fun resetSdcRecognizer() {
        recognizer?.reset()
    }

    /**
     * Once initialized, ensureInitialized returns NONE at once, so the stored settings reach the
     * recognizer only at its next rebuild.
     */
    override fun updateSettings(settings: NativeIdCaptureSettings): NativeIdCaptureBackendInitializationError {
        this.settings = settings
        return ensureInitialized()
    }

    @Throws(InterruptedException::class)
    override fun processFrame(
        imageBuffer: NativeImageBuffer
    ) {
        // The returned error code is ignored here; failures surface through initializationError
        // just below.
        ensureInitialized()
        // initializationError is cleared once reported; the ABI check and a failed initialization
        // set it again on each call.
        initializationError?.let { throwable ->
            initializationError = null
            lastResult = RecognitionResult.InitializationFailure(throwable.message)
            return
        }

        // Cleared first so that the quad and issue reflect only callbacks made while this frame is
        // recognized.
        lastDocumentQuad = null
        lastIssue = null

        // m is read under the runner's lock, matching the setup and teardown blocks.
        val state = synchronized(recognizerRunner) { recognizerRunner.m }
        if (state != 2) {
            recognizerRunner.a()
        }

        val result = when (imageBuffer.getFormat()) {
            ImageBufferFormat.ARGB -> {
                recognizeBitmap(imageBuffer)
            }
            ImageBufferFormat.YUV -> {
                recognizeCamera1N21Frame(imageBuffer)
            }
        }

        if (result is BlinkIdResult.Success) {
            val sdcRecognizer = recognizer!!

            // processResult receives the quad captured during this frame, or null if none was
            // reported or it was discarded.
            lastResult = sdcRecognizer
                .processResult(documentQuad = lastDocumentQuad)
                .also {
                    if (it is RecognitionResult.IdLocalized && it.isScanningWrongSide) {
                        lastIssue = NativeIdCaptureIssue.SCANNING_WRONG_SIDE
                    }
                }
            // Both completion and the recognizer's soft-reset request reset the runner with
            // hardReset = false.
            if (sdcRecognizer.isScanningCompleted || sdcRecognizer.requestSoftReset) {
                resetRecognizerRunner(hardReset = false)
            }
            // An unsupported front side resets the backend when passport VIZ is a supported document.
            if (sdcRecognizer.isFrontDocumentUnsupported &&
                settings.supportedDocuments.contains(IdDocumentType.PASSPORT_VIZ)
            ) {
                // reset() resets the SdcRecognizer and then hard-resets the runner.
                reset()
            }
        } else if (result is BlinkIdResult.Failure) {
            // Recognition failures are also stored as InitializationFailure, so getLastError
            // reports them as INITIALIZATION_ERROR.
            lastResult = RecognitionResult.InitializationFailure(
                result.error.message
            )
        }
    }

    override fun reset() {
        resetSdcRecognizer()
        resetRecognizerRunner()
    }

    /**
     * Example: with deviceAbi "x86_64", the error is stored and UNSUPPORTED_ABI is returned, and
     * initializeCalled stays false, so every later call repeats the check. Exceptions map to
     * UNSUPPORTED_BLINK_ID_VERSION when the message matches the version regex; any other
     * exception, including the empty-key check, maps to BLINK_ID_LICENSE_KEY_MISSING.
     */
    private fun ensureInitialized(): NativeIdCaptureBackendInitializationError {
        if (initializeCalled) {
            return NativeIdCaptureBackendInitializationError.NONE
        }

        if (!isDeviceAbiSupported()) {
            initializationError =
                IllegalStateException("x86 and x86_64 ABIs are not supported for ID scanning.")
            return NativeIdCaptureBackendInitializationError.UNSUPPORTED_ABI
        }

        return try {
            initMicroblinkSdkIfNeeded()
            createOrReplaceRecognizer(false)
            initializeCalled = true

            NativeIdCaptureBackendInitializationError.NONE
        } catch (t: Throwable) {
            initializationError = t
            if (isInvalidMicroblinkVersionError(t)) {
                NativeIdCaptureBackendInitializationError.UNSUPPORTED_BLINK_ID_VERSION
            } else {
                NativeIdCaptureBackendInitializationError.BLINK_ID_LICENSE_KEY_MISSING
            }
        }
    }

    /**
     * Registers this backend with OcrBackendGuard, then the licence: with the licensee when it is
     * non-blank, otherwise key only. The flag is set only after both calls return, so a throwing
     * call is retried on the next initialization.
     */
    private fun initMicroblinkSdkIfNeeded() {
        if (!blinkIdLicenseKeySet) {
            OcrBackendGuard.setBackend(this)

            LoggingSettings.a()

            val key = settings.licenseKey
            // A null or empty key throws IllegalStateException, which ensureInitialized reports as
            // BLINK_ID_LICENSE_KEY_MISSING.
            check(!key.isNullOrEmpty())
            val licenseKey = settings.licenseKey

            val licensee = settings.licensee
            if (!licensee.isNullOrBlank()) {
                LicenceManager.a = false
                if (licenseKey == null) {
                    throw NullPointerException("License buffer cannot be null")
                }
                MicroblinkSDK.a(context)
                LicenceManager.a(context, licenseKey, licensee)
            } else {
                LicenceManager.a = false
                if (licenseKey == null) {
                    throw NullPointerException("License buffer cannot be null")
                }
                MicroblinkSDK.a(context)
                LicenceManager.b(context, licenseKey)
            }

            blinkIdLicenseKeySet = true
        }
    }

    override fun setDetectionOnlyMode(detectionOnlyMode: Boolean) {
        throw NotImplementedError("not implemented yet")
    }

    private fun onDocumentQuadDetected(quad: DocumentQuad) {
        this.updateLastDocumentQuad(quad)
        this.updateDetectionIssue(quad)
    }

    @Throws(InterruptedException::class)
    private fun recognizeBitmap(imageBuffer: NativeImageBuffer): BlinkIdResult {
        val bitmap = Bitmap.createBitmap(
            imageBuffer.width,
            imageBuffer.height,
            Bitmap.Config.ARGB_8888
        ).apply {
            // copyPixelsFromBuffer throws if the buffer is smaller than the bitmap; for example,
            // 1280x720 ARGB_8888 needs 1280 * 720 * 4 = 3,686,400 bytes.
            copyPixelsFromBuffer(ByteBuffer.wrap(imageBuffer.toBitmap()))
        }

        // If scanning of the cropped document image was enabled and no back side is needed,
        // reset the recognizer back to the original configuration.
        val sdcRecognizer = recognizer
        val needsBackScan = sdcRecognizer?.isBackScanNeeded ?: false
        val isFullImageRequested = sdcRecognizer?.isScanCroppedDocumentImageEnabled ?: false
        if (!needsBackScan && isFullImageRequested) {
            createOrReplaceRecognizer(false)
        }

        val imageOrientation = ImageOrientation.ORIENTATION_LANDSCAPE_RIGHT // Rotate the image
        val result = recognizeBitmap(recognizerRunner, bitmap, imageOrientation)

        // Only STAGE_SUCCESSFUL and SUCCESSFUL count; other types and any Failure lead to the
        // retry when no back side is needed.
        val isSuccessful = result is BlinkIdResult.Success &&
            (result.type == ScanResultType.STAGE_SUCCESSFUL || result.type == ScanResultType.SUCCESSFUL)
        val needToRetry = !isSuccessful && !needsBackScan
        return if (needToRetry) {
            // No successful result and no back side needed: reconfigure the recognizer to scan
            // the cropped document image and try again.
            if (recognizer?.isScanCroppedDocumentImageEnabled != true) {
                // Skipped when the recognizer is already in cropped mode, so consecutive failing
                // frames do not rebuild it again.
                createOrReplaceRecognizer(true)
            }

            // The retry's result is returned whatever it is; there is no further attempt.
            recognizeBitmap(recognizerRunner, bitmap, imageOrientation)
        } else {
            result
        }
    }

    private fun updateDetectionIssue(documentQuad: DocumentQuad) {
        // Map the ordinal of the detection status to an issue; other states keep the previous issue.
        lastIssue = when (EnumOrdinals.ordinal(documentQuad.detectionState)) {
            2 -> NativeIdCaptureIssue.CAMERA_TOO_FAR
            3, 5, 6 -> NativeIdCaptureIssue.DOCUMENT_ONLY_PARTIALLY_VISIBLE
            else -> null
        } ?: lastIssue
    }

    private fun updateLastDocumentQuad(documentQuad: DocumentQuad) {
        lastDocumentQuad = documentQuad.displayLocation
            .takeUnless {
                // The location is discarded when b() holds for all four of b, j1, k1 and l1;
                // otherwise it is converted to a Quadrilateral.
                with(it) { b.b() && j1.b() && k1.b() && l1.b() }
            }?.toQuadrilateral()
    }

    private fun isDeviceAbiSupported(): Boolean = SUPPORTED_ABIS.contains(deviceAbi)

    @Throws(InterruptedException::class)
    private fun recognizeCamera1N21Frame(imageBuffer: NativeImageBuffer): BlinkIdResult {
        val bytes = imageBuffer.toNv21Bytes()
        val image = ImageBuilder.a(imageBuffer.width, imageBuffer.height, bytes)
        lastImage = image

        // If scanning of the cropped document image was enabled then we need to reset the recognizer back
        // to the original configuration.
        val sdcRecognizer = recognizer
        val isFullImageRequested = sdcRecognizer?.isScanCroppedDocumentImageEnabled ?: false
        if (isFullImageRequested) {
            createOrReplaceRecognizer(false)
        }

        return recognizeImage(recognizerRunner, image)
    }

    private fun isInvalidMicroblinkVersionError(t: Throwable): Boolean {
        val regex = Regex(pattern = """This license is invalid for version .+\. It is valid only for licensee '.+', for product '.*' on platform '.*' up to version .*\. Please contact support for more information\.""")
        // Matches licence messages that say the licence is valid only up to another version; a
        // null message gives false.
        return t.message?.contains(regex) ?: false
    }
}

/*
 * Runs a single-side recognizer and turns its latest result into a frame outcome. Anything short
 * of Valid yields IdLocalized when a document quad is given, and None otherwise. A Valid result
 * yields Success and marks scanning complete at once, with no second side. Face and front images
 * are encoded only when the settings ask for them. The support listener sets
 * isFrontDocumentUnsupported, which only reset clears.
 */
package com.belritra.datacapture.id.internal.module

import com.microblink.blinkid.entities.recognizers.Recognizer
import com.microblink.blinkid.entities.recognizers.RecognizerBundle
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdSingleSideRecognizer
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdSingleSideRecognizer.Result
import com.microblink.blinkid.entities.recognizers.blinkid.generic.RecognitionModeFilter
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.id.data.IdImageType
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedIdType
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings

internal class FrontOnlyRecognizer(settings: NativeIdCaptureSettings,
                                   scanCroppedDocumentImage: Boolean) :
    SdcRecognizer(settings) {
    /**
     * Of the six recognition mode filter flags, only the last is enabled.
     */
    private val blinkIdRecognizer = BlinkIdSingleSideRecognizer().apply {
        if (settings.getShouldPassImageTypeToResult(IdImageType.FACE)) {
            enableFaceImageEncoding()
        }
        if (settings.getShouldPassImageTypeToResult(IdImageType.ID_FRONT)) {
            enableFullDocumentImageEncoding()
        }
        anonymizationMode = toAnonymizationMode(settings.anonymizationMode)
        setRecognitionModeFilter(
            RecognitionModeFilter(
                false,
                false,
                false,
                false,
                false,
                true
            )
        )
        isScanCroppedDocumentImage = scanCroppedDocumentImage
        // Any unsupported report sets the flag, and nothing in processResult clears it.
        setDocumentSupportStatusListener {
            if (!it) isFrontDocumentUnsupported = true
        }
    }

    /**
     * Each entry needs both the setting and a non-empty array from the recognizer, so the returned
     * map may be empty.
     */
    private fun getJpegEncodedImages(result: Result): HashMap<IdImageType, ByteArray> {
        val encodedImages = hashMapOf<IdImageType, ByteArray>()
        if (settings.getShouldPassImageTypeToResult(IdImageType.FACE)) {
            result.encodedFaceImage.takeIf { it.isNotEmpty() }?.let {
                encodedImages[IdImageType.FACE] = it
            }
        }
        if (settings.getShouldPassImageTypeToResult(IdImageType.ID_FRONT)) {
            result.encodedFullDocumentImage.takeIf { it.isNotEmpty() }?.let {
                encodedImages[IdImageType.ID_FRONT] = it
            }
        }
        return encodedImages
    }

    override fun getRecognizerBundle(): RecognizerBundle = RecognizerBundle(
        blinkIdRecognizer
    )

    override val isScanCroppedDocumentImageEnabled: Boolean
        get() = blinkIdRecognizer.isScanCroppedDocumentImage

    /**
     * Flags are cleared every frame. isBackScanNeeded is always false here.
     */
    override fun processResult(documentQuad: Quadrilateral?): RecognitionResult {
        val result = blinkIdRecognizer.result
        isBackScanNeeded = false
        requestSoftReset = false
        isScanningCompleted = false

        // StageValid requests a soft reset from the caller. Since it is not Valid, the frame still
        // falls through to the localized or empty outcome below.
        if (result.state == Recognizer.Result.State.StageValid) requestSoftReset = true

        if (result.state != Recognizer.Result.State.Valid) {
            // The wrong-side flag is true only for the Uncertain_WrongDocumentSideDetected status;
            // otherwise the localized result only carries the quad.
            return if (documentQuad != null) {
                val recognitionResult = NativeLocalizedOnlyId.create(NativeLocalizedIdType.VIZ).apply {
                    location = documentQuad
                }
                RecognitionResult.IdLocalized(
                    recognitionResult,
                    isScanningWrongSide = result.processingStatus == Result.ProcessingStatus.Uncertain_WrongDocumentSideDetected
                )
            } else {
                RecognitionResult.None
            }
        }

        // When a quad is given, it replaces the location on the converted result.
        val idResult = result.toNativeCapturedId()
        if (documentQuad != null) idResult.location = documentQuad
        idResult.nameImageMap = getJpegEncodedImages(result)
        isScanningCompleted = true
        return RecognitionResult.Success(idResult)
    }

    /**
     * requestSoftReset is not touched here; processResult clears it on the next frame.
     */
    override fun reset() {
        isBackScanNeeded = false
        isScanningCompleted = false
        isFrontDocumentUnsupported = false
    }
}

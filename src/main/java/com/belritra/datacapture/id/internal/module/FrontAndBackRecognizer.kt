/*
 * Drives a multi-side recognizer through a front pass and, when the captured front reports a back
 * side, a back pass. processResult reads the recognizer's result each frame. It sets the shared
 * flags requestSoftReset, isScanningCompleted and isBackScanNeeded, and returns Success,
 * IdLocalized or None. currentSide carries the pass from frame to frame until reset returns it to
 * FRONT.
 */
package com.belritra.datacapture.id.internal.module

import com.microblink.blinkid.entities.recognizers.Recognizer
import com.microblink.blinkid.entities.recognizers.RecognizerBundle
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer.Result
import com.microblink.blinkid.entities.recognizers.blinkid.generic.RecognitionModeFilter
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.id.data.IdImageType
import com.belritra.datacapture.id.data.SupportedSides
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedIdType
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings

/**
 * Frontside + Backside recognition (blinkID multiside recognizer)
 */
internal class FrontAndBackRecognizer(settings: NativeIdCaptureSettings,
                                      scanCroppedDocumentImage: Boolean) :
    SdcRecognizer(settings) {
    /**
     * Face encoding follows the settings, but full-document encoding is always on. Of the six
     * filter flags, only the last is enabled.
     */
    private val blinkIdRecognizer = BlinkIdMultiSideRecognizer().apply {
        if (settings.getShouldPassImageTypeToResult(IdImageType.FACE)) {
            enableFaceImageEncoding()
        }
        enableFullDocumentImageEncoding()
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
        // The listener reads currentSide when it fires, not at construction. An unsupported report
        // therefore only counts while the front is being scanned.
        setDocumentSupportStatusListener {
            if (!it && currentSide == Side.FRONT) isFrontDocumentUnsupported = true
        }
    }
    private var currentSide = Side.FRONT

    /**
     * An empty byte array means no image and is skipped. The face entry also depends on the
     * settings; the front and back entries do not.
     */
    private fun getJpegEncodedImages(result: Result): HashMap<IdImageType, ByteArray> {
        val encodedImages = hashMapOf<IdImageType, ByteArray>()
        if (settings.getShouldPassImageTypeToResult(IdImageType.FACE)) {
            result.encodedFaceImage.takeIf { it.isNotEmpty() }?.let {
                encodedImages[IdImageType.FACE] = it
            }
        }
        result.encodedFrontFullDocumentImage.takeIf { it.isNotEmpty() }?.let {
            encodedImages[IdImageType.ID_FRONT] = it
        }
        result.encodedBackFullDocumentImage.takeIf { it.isNotEmpty() }?.let {
            encodedImages[IdImageType.ID_BACK] = it
        }
        return encodedImages
    }

    /**
     * The back pass needs a Valid result. The front pass also ends once the recognizer reports its
     * first side done, even before the state becomes Valid.
     */
    private fun isCurrentSideCompleted(result: Result): Boolean {
        return result.state == Recognizer.Result.State.Valid ||
            (currentSide == Side.FRONT && result.scanningFirstSideDone())
    }

    override fun getRecognizerBundle(): RecognizerBundle = RecognizerBundle(
        blinkIdRecognizer
    )

    override val isScanCroppedDocumentImageEnabled: Boolean
        get() = blinkIdRecognizer.isScanCroppedDocumentImage

    override fun processResult(documentQuad: Quadrilateral?): RecognitionResult {
        val result = blinkIdRecognizer.result
        // These two flags are cleared every frame, while isBackScanNeeded stays set until reset.
        requestSoftReset = false
        isScanningCompleted = false

        // StageValid asks the caller for a soft reset but does not by itself complete the side.
        if (result.state == Recognizer.Result.State.StageValid) requestSoftReset = true
        if (!isCurrentSideCompleted(result)) {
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

        val idResult = result.toNativeCapturedId()
        if (documentQuad != null) idResult.location = documentQuad
        idResult.nameImageMap = getJpegEncodedImages(result)

        with(idResult) {
            // A result taken on the front pass is labelled FRONT_ONLY, and one taken on the back
            // pass FRONT_AND_BACK.
            vizResult.capturedSides = if (currentSide == Side.FRONT) {
                SupportedSides.FRONT_ONLY
            } else {
                SupportedSides.FRONT_AND_BACK
            }
        }

        // Example: a card whose front reports back support returns Success labelled FRONT_ONLY,
        // switches to BACK and sets isBackScanNeeded. Its next Valid result returns FRONT_AND_BACK
        // and sets isScanningCompleted. A single-sided card completes on its first Success.
        if (currentSide == Side.FRONT && idResult.vizResult.isBackSideCaptureSupported) {
            currentSide = Side.BACK
            isBackScanNeeded = true
        } else {
            isScanningCompleted = true
        }

        return RecognitionResult.Success(idResult)
    }

    /**
     * Returns to the front pass. requestSoftReset is left as is until the next processResult
     * clears it.
     */
    override fun reset() {
        isBackScanNeeded = false
        isScanningCompleted = false
        isFrontDocumentUnsupported = false
        currentSide = Side.FRONT
    }

    enum class Side {
        FRONT, BACK
    }
}

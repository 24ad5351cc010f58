/*
 * Defines the sealed base for ID recognizers, whose create factory picks the front-only or
 * front-and-back subclass from the settings' supported sides. Subclasses supply the recognizer
 * bundle, turn a document quadrilateral (possibly null) into a RecognitionResult, and reset. The
 * class also keeps four mutable scan-state flags and helpers for wiring classifier callbacks and
 * anonymization modes.
 */
package com.belritra.datacapture.id.internal.module

import com.microblink.blinkid.entities.recognizers.RecognizerBundle
import com.microblink.blinkid.entities.recognizers.blinkid.generic.AnonymizationMode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.id.data.IdAnonymizationMode
import com.belritra.datacapture.id.data.SupportedSides
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import android.os.Parcel
import re.ClassifierCallback
import re.CallbackHolder

internal sealed class SdcRecognizer(val settings: NativeIdCaptureSettings) {

    /**
     * These flags all start false and are public vars, so anything holding the recognizer can set
     * them; nothing in this class clears them again, since reset is left abstract.
     */
    var isFrontDocumentUnsupported = false
    var isBackScanNeeded = false
    var isScanningCompleted = false
    var requestSoftReset = false

    abstract val isScanCroppedDocumentImageEnabled: Boolean

    abstract fun getRecognizerBundle(): RecognizerBundle

    abstract fun processResult(documentQuad: Quadrilateral?): RecognitionResult

    abstract fun reset()

    /**
     * Wraps the given lambda in a ClassifierCallback and registers it on the receiver. As a member
     * extension, it is only callable with a recognizer in scope, such as inside a subclass.
     */
    fun CallbackHolder.setDocumentSupportStatusListener(onDocumentSupportStatus: (isDocumentSupported: Boolean) -> Unit) {
        setClassifierCallback(object : ClassifierCallback {
            // The callback has no state to parcel, so it reports no special contents and writes
            // nothing to the parcel.
            override fun describeContents(): Int = 0

            override fun onDocumentSupportStatus(isDocumentSupported: Boolean) {
                // Forwards to the listener passed in, not to this member.
                onDocumentSupportStatus.invoke(isDocumentSupported)
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {}
        })
    }

    companion object {

        fun create(settings: NativeIdCaptureSettings, scanCroppedDocumentImage: Boolean): SdcRecognizer {
            // checkNotNull throws IllegalStateException when supportedSides is null, so the
            // settings must have it set before create is called.
            val supportedSides = checkNotNull(settings.supportedSides)
            // The when has no else branch and covers both SupportedSides values, so adding an enum
            // value forces a new branch here.
            return when (supportedSides) {
                SupportedSides.FRONT_ONLY -> {
                    FrontOnlyRecognizer(settings, scanCroppedDocumentImage)
                }
                SupportedSides.FRONT_AND_BACK -> {
                    FrontAndBackRecognizer(settings, scanCroppedDocumentImage)
                }
            }
        }
    }

    /**
     * Only the image part of the mode carries over: FIELDS_ONLY maps to None and FIELDS_AND_IMAGES
     * to ImageOnly, so field anonymization is not expressed in the returned value.
     */
    fun IdAnonymizationMode.toAnonymizationMode(): AnonymizationMode {
        return when (this) {
            IdAnonymizationMode.NONE -> AnonymizationMode.None
            IdAnonymizationMode.FIELDS_ONLY -> AnonymizationMode.None
            IdAnonymizationMode.IMAGES_ONLY -> AnonymizationMode.ImageOnly
            IdAnonymizationMode.FIELDS_AND_IMAGES -> AnonymizationMode.ImageOnly
        }
    }
}

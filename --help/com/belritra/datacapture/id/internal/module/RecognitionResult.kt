package com.belritra.datacapture.id.internal.module

import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId

/**
 * Outcome of one processed frame: a full capture, a located but unread document, a setup failure,
 * or nothing.
 */
sealed class RecognitionResult {
    class Success(val capturedId: NativeCapturedId) : RecognitionResult()
    /**
     * isScanningWrongSide is false unless the recognizer reports the wrong document side.
     */
    class IdLocalized(
        val localizedId: NativeLocalizedOnlyId,
        val isScanningWrongSide: Boolean = false
    ) : RecognitionResult()
    class InitializationFailure(val message: String?) : RecognitionResult()
    object None : RecognitionResult()
}

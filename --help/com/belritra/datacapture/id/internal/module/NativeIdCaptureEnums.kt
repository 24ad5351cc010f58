// Stand-in for the closed capture SDK's native engine: the ID backend's issue, error and
// initialization-result values.
package com.belritra.datacapture.id.internal.module

enum class NativeIdCaptureIssue { CAMERA_TOO_FAR, DOCUMENT_ONLY_PARTIALLY_VISIBLE, SCANNING_WRONG_SIDE }

enum class NativeIdCaptureBackendErrorType { UNDEFINED, INITIALIZATION_ERROR, PARSING_ERROR }

enum class NativeIdCaptureBackendInitializationError {
    NONE, UNSUPPORTED_ABI, BLINK_ID_LICENSE_KEY_MISSING, UNSUPPORTED_BLINK_ID_VERSION
}

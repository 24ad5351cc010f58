package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.internal.module.BlinkIdUnsupportedAbiBackend
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend

const val MICROBLINK_SDK_CLASS =
    "com.microblink.blinkid.MicroblinkSDK"

const val BLINK_ID_BACKEND_CLASS =
    "com.belritra.datacapture.id.internal.module.BlinkIdBackend"

/**
 * Returns null when the BlinkID classes cannot be found, a placeholder backend when native loading
 * fails for this ABI, and otherwise a new BlinkIdBackend.
 */
fun blinkIdBackendOrNull(): NativeIdCaptureBackend? {
    val instanceClass = try {
        // Make sure the blinkid-android SDK is available in the classpath
        Class.forName(MICROBLINK_SDK_CLASS)
        // Make sure our entry class is present
        @Suppress("UNCHECKED_CAST")
        Class.forName(BLINK_ID_BACKEND_CLASS) as Class<NativeIdCaptureBackend>
    } catch (e: ClassNotFoundException) {
        return null
    } catch (e: UnsatisfiedLinkError) {
        // Unsupported ABI found in runtime.
        return BlinkIdUnsupportedAbiBackend()
    }

    // Uses the public no-argument constructor; anything it throws reaches the caller.
    return instanceClass.getConstructor().newInstance()
}

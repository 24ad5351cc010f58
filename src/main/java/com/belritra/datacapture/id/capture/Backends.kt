package com.belritra.datacapture.id.capture

import android.content.Context
import com.microblink.blinkid.MicroblinkSDK
import com.belritra.datacapture.id.internal.module.BlinkIdBackend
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
        @Suppress("UNUSED_VARIABLE")
        val microblinkContext: Context? = MicroblinkSDK.a
        // Make sure our entry class is present
        @Suppress("UNUSED_VARIABLE")
        val backendCompanion = BlinkIdBackend.Companion
        @Suppress("UNCHECKED_CAST")
        BlinkIdBackend::class.java as Class<NativeIdCaptureBackend>
    } catch (e: ClassNotFoundException) {
        return null
    } catch (e: UnsatisfiedLinkError) {
        // Unsupported ABI found in runtime.
        return BlinkIdUnsupportedAbiBackend()
    }

    // Uses the public no-argument constructor; anything it throws reaches the caller.
    return instanceClass.getConstructor().newInstance()
}

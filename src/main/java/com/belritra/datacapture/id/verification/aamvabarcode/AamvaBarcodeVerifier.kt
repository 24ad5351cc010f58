/*
 * Checks a captured ID's barcode data through a native verifier and reports the outcome through a
 * task. The companion's factories wrap a native verifier built from a context, an explicit
 * endpoint or a model metadata endpoint. Loading the class first tries to run an optional
 * initializer by reflection. verify passes the captured ID's native object to the native verifier.
 * Its callback then turns the native response into either a result or an error on the task that
 * verify already returned.
 */
package com.belritra.datacapture.id.verification.aamvabarcode

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.UsedByReflection
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.internal.module.verification.aamvabarcode.NativeAamvaBarcodeEndpoint
import com.belritra.datacapture.id.internal.module.verification.aamvabarcode.NativeAamvaBarcodeVerifier
import com.belritra.datacapture.id.internal.module.verification.aamvabarcode.NativeAamvaBarcodeVerifierCallable
import com.belritra.datacapture.id.internal.module.verification.aamvabarcode.NativeAamvaBarcodeVerifierResponse

@Mockable
class AamvaBarcodeVerifier private constructor(private val nativeImpl: NativeAamvaBarcodeVerifier) {

    /**
     * Returns the task at once. Its result or error is set only when the native call invokes the
     * callback, so callers must wait on the task rather than read it straight away.
     */
    fun verify(capturedId: CapturedId): AamvaBarcodeVerificationTask {
        val task = AamvaBarcodeVerificationTask._create()
        nativeImpl.verifyWrapped(capturedId.nativeImpl).then(
            object : NativeAamvaBarcodeVerifierCallable() {
                override fun run(nativeResponse: NativeAamvaBarcodeVerifierResponse) {
                    if (nativeResponse.isSuccess) {
                        task._setResult(
                            AamvaBarcodeVerificationResult.forNativeImpl(nativeResponse.result)
                        )
                        return
                    }
                    // The error text always starts with the native error message. Server JSON is
                    // added on its own line only when it is present and not blank, so an error
                    // "timeout" with null JSON yields just "timeout".
                    val errorMessage = StringBuilder(nativeResponse.error.error)
                    if (nativeResponse.error.serverResponseJson?.isNotBlank() == true) {
                        errorMessage.append("\nJSON: " + nativeResponse.error.serverResponseJson)
                    }
                    task._setError(Throwable(errorMessage.toString()))
                }
            }
        )
        return task
    }

    companion object {

        /**
         * Runs once when the class is initialized, so the optional initializer is attempted before
         * any factory below builds a verifier.
         */
        init {
            tryEnableOfflineVerification()
        }

        @Suppress("SwallowedException")
        private fun tryEnableOfflineVerification() {
            // A missing initializer class is ignored. invoke gets null because init is called as a
            // static method.
            try {
                val initClass = Class.forName(
                    "com.belritra.datacapture.idaamvabarcodeverification" +
                        ".internal.sdk.AamvaBarcodeVerificationInitializer"
                )
                val init = initClass.getMethod("init")
                init.invoke(null)
            } catch (e: ClassNotFoundException) {
                // no damage, no foul :)
            }
        }

        @JvmStatic
        fun create(context: DataCaptureContext): AamvaBarcodeVerifier {
            val nativeImpl = NativeAamvaBarcodeVerifier.create(context._impl())
            return forNativeImpl(nativeImpl)
        }

        @JvmStatic
        internal fun createWithEndpoint(
            context: NativeDataCaptureContext,
            endpoint: NativeAamvaBarcodeEndpoint
        ): AamvaBarcodeVerifier {
            val nativeImpl = NativeAamvaBarcodeVerifier.createWithEndpoint(context, endpoint)
            return forNativeImpl(nativeImpl)
        }

        @JvmStatic
        @UsedByReflection(where = "debug-app")
        internal fun createWithModelMetadataEndpoint(
            context: DataCaptureContext,
            endpoint: String
        ): AamvaBarcodeVerifier {
            // Only an empty string falls back to the plain create path. A blank string such as " "
            // still goes to the native model metadata endpoint factory.
            return if (endpoint.isNotEmpty()) {
                val nativeImpl = NativeAamvaBarcodeVerifier.createWithModelMetadataEndpoint(
                    context._impl(),
                    endpoint
                )
                forNativeImpl(nativeImpl)
            } else {
                create(context)
            }
        }

        internal fun forNativeImpl(nativeImpl: NativeAamvaBarcodeVerifier): AamvaBarcodeVerifier =
            AamvaBarcodeVerifier(nativeImpl)
    }
}

/*
 * Holds at most one outcome and one handler for each outcome kind. Each setter records its value
 * under the object lock, clears the opposite outcome, and runs the current handler after the lock
 * is released. Registering a handler replaces the previous one rather than adding to it.
 */
package com.belritra.datacapture.id.verification.aamvabarcode

/**
 * A task that is completed either with a verification result or with a connection failure.
 * Actions registered after completion are invoked immediately with the stored outcome.
 */
class AamvaBarcodeVerificationTask private constructor() {
    private var result: AamvaBarcodeVerificationResult? = null
    private var onSuccess: (AamvaBarcodeVerificationResult) -> Unit = {}
    private var error: Throwable? = null
    private var onFailure: (Throwable) -> Unit = {}

    fun doOnConnectionFailure(action: (Throwable) -> Unit) {
        val current = synchronized(this) {
            onFailure = action
            error
        }
        current?.let { action.invoke(it) }
    }

    fun doOnVerificationResult(action: (AamvaBarcodeVerificationResult) -> Unit) {
        val current = synchronized(this) {
            onSuccess = action
            result
        }
        current?.let { action.invoke(it) }
    }

    /**
     * Calling this again, or after _setResult, reruns the failure handler with the new error. A
     * failure handler registered later fires only if no result has replaced this error.
     */
    fun _setError(error: Throwable) {
        val action = synchronized(this) {
            this.error = error
            result = null
            onFailure
        }

        action.invoke(error)
    }

    fun _setResult(result: AamvaBarcodeVerificationResult) {
        val action = synchronized(this) {
            this.result = result
            error = null
            onSuccess
        }

        action.invoke(result)
    }

    companion object {
        fun _create() = AamvaBarcodeVerificationTask()
    }
}

package com.cyvalia.userinterface.hybrid.request.location

import com.cyvalia.userinterface.di.RequestParserIOScope
import com.cyvalia.userinterface.hybrid.request.error.SerializationErrorCommand
import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.SerializationException

/**
 * Concrete implementation of [HybridLocationRequestFlow].
 */
class HybridLocationRequestFlowImpl(
    @RequestParserIOScope private val scope: CoroutineScope
) : HybridLocationRequestFlow {

    /**
     * Prefix for error command names, e.g. "HybridLocation.getLocation" and
     * "HybridLocation.sendLocationFailed".
     */
    override val libraryName = "HybridLocation"

    /**
     * Replay is 0, so an emission with no active collector is dropped; otherwise up to 10 can wait
     * before emit suspends.
     */
    override val validRequest = MutableSharedFlow<HybridLocationRequest>(extraBufferCapacity = 10)
    override val badRequest = MutableSharedFlow<SerializationErrorCommand>(extraBufferCapacity = 10)

    @JavascriptInterface
    override fun getLocation() {
        getLocationCallback(null)
    }

    @JavascriptInterface
    override fun getLocationCallback(callback: String?) {
        // Emitting inside the scope lets the JavaScript call return without waiting on collectors.
        scope.launch {
            try {
                validRequest.emit(HybridLocationRequest.GetLocation(callback))
            } catch (e: SerializationException) {
                badRequest.emit(
                    SerializationErrorCommand(
                        "$libraryName.getLocation",
                        e,
                        callback,
                        "$libraryName.sendLocationFailed"
                    )
                )
            }
        }
    }
}

package com.cyvalia.userinterface.hybrid.request

import com.cyvalia.userinterface.hybrid.request.error.SerializationErrorCommand
import kotlinx.coroutines.flow.MutableSharedFlow

interface HybridWebRequestFlow <T> {
    val libraryName : String

    val validRequest : MutableSharedFlow<T>
    /**
     * handleJSBadResponse sends each of these error commands back to the WebView.
     */
    val badRequest : MutableSharedFlow<SerializationErrorCommand>

    companion object {
        // Extra buffer slots for the reactive sink's command flow.
        const val BUFFER_SIZE : Int = 10
    }
}

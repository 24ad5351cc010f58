// Stand-in for the closed capture SDK: the context that checks the licence key and hands the frames
// of its frame source to its modes (through the stand-in native engine). The engine holds no valid
// licence: it refuses every key, so no mode ever recognises anything.
package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.source.Camera

class DataCaptureContext private constructor(private val impl: NativeDataCaptureContext) {
    /** The licence check stays in force: the stand-in accepts no key. */
    val isLicenseValid: Boolean
        get() = impl.isLicenseValid

    var frameSource: Camera? = null
        private set

    val modes = mutableListOf<DataCaptureMode>()

    fun _impl(): NativeDataCaptureContext = impl

    fun setFrameSource(frameSource: Camera?) {
        this.frameSource?._setContext(null)
        this.frameSource = frameSource
        frameSource?._setContext(this)
    }

    fun addMode(mode: DataCaptureMode) {
        modes.add(mode)
        mode._setDataCaptureContext(this)
    }

    companion object {
        @JvmStatic
        fun forLicenseKey(licenseKey: String) = DataCaptureContext(NativeDataCaptureContext(licenseKey))
    }
}

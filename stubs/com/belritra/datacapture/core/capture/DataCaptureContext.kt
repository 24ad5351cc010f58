// Stand-in for the closed capture SDK and its native engine: the context that checks the licence
// key and hands camera frames to its modes. This stand-in holds no valid licence: it refuses every
// key, so no mode ever recognises anything; a refused mode reports it through its own listeners.
package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.source.Camera

class DataCaptureContext private constructor(val licenseKey: String) {
    /** The licence check stays in force: the stand-in accepts no key. */
    val isLicenseValid: Boolean = false

    var frameSource: Camera? = null
        private set

    val modes = mutableListOf<DataCaptureMode>()

    fun setFrameSource(frameSource: Camera?) {
        this.frameSource = frameSource
    }

    fun addMode(mode: DataCaptureMode) {
        modes.add(mode)
        mode._setDataCaptureContext(this)
    }

    companion object {
        @JvmStatic
        fun forLicenseKey(licenseKey: String) = DataCaptureContext(licenseKey)
    }
}

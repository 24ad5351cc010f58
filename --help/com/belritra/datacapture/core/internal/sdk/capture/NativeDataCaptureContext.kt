// Stand-in for the closed capture SDK's native engine: the native side of a DataCaptureContext. It
// holds no valid licence (the licence check refuses every key) and hands each camera frame to the
// native modes made on it.
package com.belritra.datacapture.core.internal.sdk.capture

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import java.util.concurrent.CopyOnWriteArrayList

class NativeDataCaptureContext(val licenseKey: String) {
    /** The licence check stays in force: the stand-in engine accepts no key. */
    val isLicenseValid: Boolean = false

    private val modes = CopyOnWriteArrayList<NativeDataCaptureMode>()

    fun addMode(mode: NativeDataCaptureMode) {
        modes.addIfAbsent(mode)
    }

    fun processFrame(frameData: NativeFrameData) {
        modes.forEach { it.processFrame(frameData) }
    }
}

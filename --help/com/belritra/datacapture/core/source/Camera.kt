// Stand-in for the closed capture SDK: the device camera as a frame source. There is no camera here:
// switched on, it hands one blank frame to the context it is the frame source of.
package com.belritra.datacapture.core.source

import android.graphics.Bitmap
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

class Camera private constructor(val settings: CameraSettings) {
    var desiredState = FrameSourceState.OFF
        private set
    private var context: DataCaptureContext? = null

    fun _setContext(context: DataCaptureContext?) {
        this.context = context
    }

    fun switchToDesiredState(state: FrameSourceState) {
        desiredState = state
        if (state == FrameSourceState.ON) {
            val frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
            context?._impl()?.processFrame(NativeFrameData(NativeImageBuffer(frame)))
        }
    }

    companion object {
        @JvmStatic
        fun getDefaultCamera(settings: CameraSettings): Camera? = Camera(settings)
    }
}

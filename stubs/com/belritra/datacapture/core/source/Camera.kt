// Stand-in for the closed capture SDK: the device camera as a frame source. It only keeps the
// state asked for; no frames come from it.
package com.belritra.datacapture.core.source

class Camera private constructor(val settings: CameraSettings) {
    var desiredState = FrameSourceState.OFF
        private set

    fun switchToDesiredState(state: FrameSourceState) {
        desiredState = state
    }

    companion object {
        @JvmStatic
        fun getDefaultCamera(settings: CameraSettings): Camera? = Camera(settings)
    }
}

// Stand-in for the closed capture SDK: camera settings, with named properties for the rest.
package com.belritra.datacapture.core.source

class CameraSettings {
    var preferredResolution = VideoResolution.AUTO
    var focusGestureStrategy = FocusGestureStrategy.MANUAL_UNTIL_CAPTURE
    private val properties = HashMap<String, Any>()

    fun setProperty(key: String, value: Any) {
        properties[key] = value
    }
}

enum class VideoResolution { AUTO, FULL_HD }

enum class FocusGestureStrategy { MANUAL_UNTIL_CAPTURE }

enum class FrameSourceState { ON, OFF }

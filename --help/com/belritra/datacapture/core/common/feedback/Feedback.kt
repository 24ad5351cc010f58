// Stand-in for the closed capture SDK: the sound and vibration given on a capture event. There is no
// device here, so emitting plays and vibrates nothing.
package com.belritra.datacapture.core.common.feedback

import org.json.JSONObject

open class Sound {
    open fun toJson(): Any = JSONObject.NULL
}

class ResourceSound(val resourceId: Int) : Sound() {
    override fun toJson(): Any = JSONObject().put("resource", resourceId)
}

class Vibration {
    companion object {
        @JvmStatic
        fun defaultVibration() = Vibration()
    }
}

class Feedback(val vibration: Vibration?, val sound: Sound?) {
    fun emit() {}

    fun release() {}

    fun toJson(): String = JSONObject().apply {
        vibration?.let { put("vibration", JSONObject().put("type", "default")) }
        sound?.let { put("sound", it.toJson()) }
    }.toString()
}

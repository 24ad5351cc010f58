// Stand-in for the closed capture SDK: reads a Feedback from the JSON Feedback.toJson writes.
package com.belritra.datacapture.core.internal.sdk.common.feedback

import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.ResourceSound
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.json.JsonValue
import org.json.JSONObject

object FeedbackDeserializer {
    @JvmStatic
    fun fromJson(json: JsonValue): Feedback {
        val obj = JSONObject(json.jsonString())
        val sound = obj.optJSONObject("sound")?.let { ResourceSound(it.getInt("resource")) }
        return Feedback(if (obj.has("vibration")) Vibration.defaultVibration() else null, sound)
    }
}

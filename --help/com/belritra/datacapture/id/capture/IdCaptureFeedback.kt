package com.belritra.datacapture.id.capture

import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.ResourceSound
import com.belritra.datacapture.core.common.feedback.Sound
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.internal.sdk.common.feedback.FeedbackDeserializer
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.id.ResourceIds
import org.json.JSONObject

/**
 * Holds one Feedback per Action. Instances come from defaultFeedback, fromJson or the silent
 * no-argument constructor.
 */
class IdCaptureFeedback private constructor(idCapturedFeedback: Feedback, idRejectedFeedback: Feedback, idCaptureTimeoutFeedback: Feedback) {
    companion object {
        @JvmStatic
        fun defaultFailureSound(): Sound {
            return ResourceSound(ResourceIds.raw.sc_id_rejected)
        }

        @JvmStatic
        fun defaultFeedback(): IdCaptureFeedback {
            // Only a capture vibrates and plays a sound. Rejection and timeout emit nothing by
            // default.
            return IdCaptureFeedback(
                Feedback(Vibration.defaultVibration(), defaultSuccessSound()),
                Feedback(null, null),
                Feedback(null, null)
            )
        }

        @JvmStatic
        fun defaultSuccessSound(): Sound {
            return ResourceSound(ResourceIds.raw.sc_id_captured)
        }

        @JvmStatic
        fun fromJson(json: JsonValue): IdCaptureFeedback {
            // Starts from the defaults, so an absent key keeps its default. An empty object yields
            // the same result as defaultFeedback.
            val feedback = defaultFeedback()
            json.getByKeyAsObject("idCaptured", null)?.let {
                feedback.idCaptured = FeedbackDeserializer.fromJson(it)
            }
            json.getByKeyAsObject("idRejected", null)?.let {
                feedback.idRejected = FeedbackDeserializer.fromJson(it)
            }
            json.getByKeyAsObject("idCaptureTimeout", null)?.let {
                feedback.idCaptureTimeout = FeedbackDeserializer.fromJson(it)
            }
            return feedback
        }
    }

    /**
     * All three actions are silent here, unlike defaultFeedback.
     */
    constructor() : this(Feedback(null, null), Feedback(null, null), Feedback(null, null))

    enum class Action {
        ID_CAPTURED,
        ID_REJECTED,
        ID_CAPTURE_TIMEOUT
    }

    /**
     * The setter releases the previous Feedback before replacing it. Do not reuse the old one
     * afterwards.
     */
    var idCaptured: Feedback = idCapturedFeedback
        set(value) {
            field.release()
            field = value
        }

    var idRejected: Feedback = idRejectedFeedback
        set(value) {
            field.release()
            field = value
        }

    var idCaptureTimeout: Feedback = idCaptureTimeoutFeedback
        set(value) {
            field.release()
            field = value
        }

    @JvmSynthetic
    internal fun getFeedbackByAction(action: Action): Feedback {
        return when (action) {
            Action.ID_CAPTURED -> idCaptured
            Action.ID_REJECTED -> idRejected
            Action.ID_CAPTURE_TIMEOUT -> idCaptureTimeout
        }
    }

    /**
     * @return a JSON string representation of this instance which can be deserialized using [IdCaptureFeedback.fromJson].
     */
    fun toJson(): String {
        // Writes the same three keys that fromJson reads, so the output can be read back.
        return JSONObject().run {
            put("idCaptured", JSONObject(idCaptured.toJson()))
            put("idRejected", JSONObject(idRejected.toJson()))
            put("idCaptureTimeout", JSONObject(idCaptureTimeout.toJson()))
        }.toString()
    }
}

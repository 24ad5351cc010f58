package com.belritra.datacapture.id.ui.serialization

import com.belritra.datacapture.id.internal.module.serialization.NativeIdEnumDeserializer
import com.belritra.datacapture.id.ui.TextHintPosition

object TextHintPositionDeserializer {
    @JvmStatic
    fun fromJson(json: String): TextHintPosition {
        return NativeIdEnumDeserializer.textHintPositionFromJsonString(json)
    }
}

// Stand-in for the closed capture SDK: a JSON object the SDK's fromJson methods read.
package com.belritra.datacapture.core.json

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import org.json.JSONObject

class JsonValue(private val impl: NativeJsonValue) {
    constructor(json: String) : this(NativeJsonValue(JSONObject(json)))

    fun _impl(): NativeJsonValue = impl

    /** The object under key, or defaultValue when the key is absent. */
    fun getByKeyAsObject(key: String, defaultValue: JsonValue?): JsonValue? =
        impl.json.optJSONObject(key)?.let { JsonValue(NativeJsonValue(it)) } ?: defaultValue

    fun getByKeyAsString(key: String, defaultValue: String?): String? =
        if (impl.json.has(key)) impl.json.getString(key) else defaultValue

    fun jsonString(): String = impl.json.toString()
}

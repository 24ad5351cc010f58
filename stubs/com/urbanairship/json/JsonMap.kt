// Stand-in for Airship's JsonMap (see stubs/com/urbanairship): holds a JSON object's text.
package com.urbanairship.json

class JsonMap(private val json: String) {
    /** The JSON text; [sortKeys] is accepted for the real call form and ignored. */
    @Suppress("UNUSED_PARAMETER")
    fun toString(sortKeys: Boolean): String = json

    override fun toString(): String = json
}

// Stand-in for Airship's channel (com.urbanairship, not served on Maven Central): tags and attributes
// kept in memory; no channel is ever registered with a push service.
package com.urbanairship.channel

class AirshipChannel {
    val tags: MutableSet<String> = linkedSetOf()
    val attributes: MutableMap<String, String> = linkedMapOf()
    val id: String? get() = null

    fun updateRegistration() {
    }

    fun editAttributes(): AttributeEditor = AttributeEditor(attributes)
}

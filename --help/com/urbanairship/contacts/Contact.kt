// Stand-in for Airship's Contact (com.urbanairship, not served on Maven Central): the named user and
// its attributes kept in memory.
package com.urbanairship.contacts

import com.urbanairship.channel.AttributeEditor

class Contact {
    var namedUserId: String? = null
        private set
    val attributes: MutableMap<String, String> = linkedMapOf()

    fun identify(externalId: String) {
        if (externalId != namedUserId) attributes.clear()
        namedUserId = externalId
    }

    fun reset() {
        namedUserId = null
        attributes.clear()
    }

    fun editAttributes(): AttributeEditor = AttributeEditor(attributes)
}

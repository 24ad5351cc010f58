// Stand-in for Airship's CustomEvent (com.urbanairship, not served on Maven Central): a named event
// with string properties, recorded by the in-memory Analytics stand-in.
package com.urbanairship.analytics

import com.urbanairship.UAirship

class CustomEvent private constructor(val eventName: String, val properties: Map<String, String>) {

    fun track() = UAirship.shared().analytics.addEvent(this)

    class Builder(private val eventName: String) {
        private val properties = linkedMapOf<String, String>()

        fun addProperty(name: String, value: String): Builder = apply { properties[name] = value }

        fun build(): CustomEvent = CustomEvent(eventName, properties.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder(eventName: String): Builder = Builder(eventName)
    }
}

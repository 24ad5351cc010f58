// Stand-in for Airship's AttributeEditor (com.urbanairship, not served on Maven Central): collects
// attribute changes and writes them to its in-memory owner on apply().
package com.urbanairship.channel

class AttributeEditor(private val target: MutableMap<String, String>) {
    private val pending = linkedMapOf<String, String?>()

    fun setAttribute(key: String, value: String): AttributeEditor = apply { pending[key] = value }

    fun removeAttribute(key: String): AttributeEditor = apply { pending[key] = null }

    fun apply() {
        for ((key, value) in pending) if (value == null) target.remove(key) else target[key] = value
        pending.clear()
    }
}

// Stand-in for Airship's UAirship (com.urbanairship, not served on Maven Central): no push service;
// it keeps the named user, attributes, tags and tracked events in memory and reports push disabled.
package com.urbanairship

import com.urbanairship.analytics.Analytics
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.contacts.Contact
import com.urbanairship.push.PushManager

class UAirship private constructor() {
    val contact = Contact()
    val pushManager = PushManager()
    val channel = AirshipChannel()
    val analytics = Analytics()
    private val components = mutableMapOf<Class<*>, Any>()

    /** The SDK's add-on components (preference center, ...), one per class, made on first use. */
    fun <T : Any> requireComponent(componentClass: Class<T>): T =
        componentClass.cast(components.getOrPut(componentClass) { componentClass.getDeclaredConstructor().newInstance() })

    companion object {
        private var instance: UAirship? = null

        @JvmStatic
        fun isFlying(): Boolean = instance != null

        @JvmStatic
        fun isTakingOff(): Boolean = false

        @JvmStatic
        @Synchronized
        fun shared(): UAirship = instance ?: UAirship().also { instance = it }

        @JvmStatic
        fun shared(callback: (UAirship) -> Unit) = callback(shared())

        /** Each take-off starts a new flight (one per application process); [readyCallback] runs once it flies. */
        @JvmStatic
        @Synchronized
        fun takeOff(application: android.app.Application, readyCallback: (UAirship) -> Unit) {
            readyCallback(UAirship().also { instance = it })
        }
    }
}

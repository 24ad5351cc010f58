// Stand-in for Airship's Analytics (com.urbanairship, not served on Maven Central): tracked screens and
// custom events are kept in memory; nothing is uploaded.
package com.urbanairship.analytics

class Analytics {
    val events: MutableList<CustomEvent> = mutableListOf()
    var currentScreen: String? = null
        private set

    fun trackScreen(screen: String?) {
        currentScreen = screen
    }

    fun addEvent(event: CustomEvent) {
        events.add(event)
    }
}

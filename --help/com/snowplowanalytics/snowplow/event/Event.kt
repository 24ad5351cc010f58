// Stand-in for the Snowplow Android tracker's events (not served on Central): the event types the
// app builds, with the fields it sets.
package com.snowplowanalytics.snowplow.event

abstract class Event

class ScreenView(val name: String) : Event()

class Structured(val category: String, val action: String) : Event() {
    var label: String? = null
}

// Stand-in for the Snowplow Android tracker's controllers (not served on Central): only the members
// the app calls on a tracker.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import java.util.UUID

interface TrackerController {
    val globalContexts: GlobalContextsController
    val subject: SubjectController
    fun track(event: Event): UUID?
}

interface GlobalContextsController {
    fun add(tag: String, contextGenerator: GlobalContext): Boolean
}

interface SubjectController {
    var userId: String?
}

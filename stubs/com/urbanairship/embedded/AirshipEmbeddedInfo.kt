// Stand-in for Airship's embedded-content info (com.urbanairship, not served on Maven Central): with no
// Airship backend no embedded content is ever pending.
package com.urbanairship.embedded

data class AirshipEmbeddedInfo(val instanceId: String, val embeddedId: String, val priority: Int = 0)

// Stand-in for Airship's PushManager (com.urbanairship, not served on Maven Central): no push service,
// so push stays disabled even when the user allows notifications.
package com.urbanairship.push

class PushManager {
    var userNotificationsEnabled: Boolean = false

    val isPushAvailable: Boolean get() = false

    val isOptIn: Boolean get() = false
}

// Stand-in for Airship's preference-center component (com.urbanairship.preferencecenter, not served on
// Maven Central): no UI; it remembers which preference center the app asked to open.
package com.urbanairship.preferencecenter

class PreferenceCenter {
    var openedPreferenceCenterId: String? = null
        private set

    fun open(preferenceCenterId: String) {
        openedPreferenceCenterId = preferenceCenterId
    }
}

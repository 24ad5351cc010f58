// Stand-in for Airship's Autopilot (com.urbanairship, not served on Maven Central): take-off makes the
// in-memory UAirship stand-in fly.
package com.urbanairship

import android.content.Context

object Autopilot {
    @JvmStatic
    fun automaticTakeOff(context: Context) {
        UAirship.shared()
    }
}

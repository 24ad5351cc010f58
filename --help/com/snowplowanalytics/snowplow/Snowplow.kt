// Stand-in for the Snowplow Android tracker (com.snowplowanalytics:snowplow-android-tracker 2+, not served
// on Central): analytics. No tracker is ever created here, so defaultTracker stays null and every call
// that goes through it is skipped, as in an app that has not configured Snowplow.
package com.snowplowanalytics.snowplow

import android.webkit.WebView
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    val defaultTracker: TrackerController? = null

    /** Web-view events would be forwarded to the default tracker; without one there is nothing to do. */
    fun subscribeToWebViewEvents(webView: WebView) = Unit
}

/*
 * Reads the intent that opened a navigation destination from the back stack entry's arguments and
 * reports it. The fields are written to a debug log, then a DeepLinkOpened event with the intent's
 * data URI goes to both Airship and Snowplow.
 */
package com.fenvotor.android.myuhaul.deeplink

import android.content.Intent
import android.os.Build
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.cyvalia.fenvotor.utility.log.Logger

fun NavBackStackEntry.getDeepLinkIntent(): Intent? {
    // API 33 (Tiramisu) added the typed getParcelable overload; older versions fall back to the
    // untyped one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.let { bundle ->
            return bundle.getParcelable(NavController.KEY_DEEP_LINK_INTENT, Intent::class.java)
        }
    } else {
        arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.let { intent ->
            return intent
        }
    }
    // Reached when the entry has no arguments or nothing is stored under the deep-link key, as for
    // a destination reached by normal navigation.
    return null
}

fun NavBackStackEntry.logDeepLinkIntent(
    logger: Logger,
    airshipManager: AirshipManager,
    snowplowManager: SnowplowManager,
) {
    // Null when there is no intent or no data; both events are still sent, with a null url value.
    val deepLinkUri = getDeepLinkIntent()?.data?.toString()
    logger.debug(
        DeepLinkParams.Companion::class.java.simpleName, """
        DeepLink Intent: ${getDeepLinkIntent()}
        DeepLink Intent Action: ${getDeepLinkIntent()?.action}
        DeepLink Intent Data: ${getDeepLinkIntent()?.data}
        DeepLink Intent Package Target: ${getDeepLinkIntent()?.`package`}
        DeepLink Intent Component: ${getDeepLinkIntent()?.component}
        """.trimIndent()
    )
    airshipManager.trackCustomEvent("DeepLinkOpened", mapOf("url" to deepLinkUri))
    snowplowManager.trackGenericEvent("DeepLinkOpened", mapOf("url" to deepLinkUri))
}

/*
 * Acts on one of the three permission deep links and then navigates up. Each URI is first sent to
 * both trackers as a DeepLinkParsed event. The matching branch then does one of three things: it
 * turns on push and stores whether notifications are enabled, it shows the biometrics dialog, or
 * it asks for fine location. Any other URI only navigates up.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.fenvotor.android.myuhaul.core.component.biometric.RequestBiometricsDialog
import com.fenvotor.android.myuhaul.core.data.repository.permissions.rememberUhiPermissionState

private const val TAG = "AirshipDeepLink"

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AirshipDeepLinkScreen(
    onNavigateUp: () -> Unit,
    uri: String,
    model: AirshipDeepLinkScreenViewModel = hiltViewModel(),
) {

    val context = LocalContext.current
    // Keyed on uri, so recomposition does not resend the events; a different uri sends them again.
    LaunchedEffect(uri) {
        model.airshipManager.trackCustomEvent(
            "DeepLinkParsed",
            mapOf("uri" to uri, "parser" to "AirshipPermissionDeepLink")
        )
        model.snowplowManager.trackGenericEvent(
            "DeepLinkParsed",
            mapOf("uri" to uri, "parser" to "AirshipPermissionDeepLink")
        )
    }

    when (uri) {
        AirshipPermissionDeepLink.AIRSHIP_PUSH_DEEP_LINK -> {
            model.logger.debug(
                "DeepLinkParsed",
                "AirshipDeepLinkScreen: Parsed deep link for notifications permission"
            )
            // Called directly in composition, so it runs again on each recomposition of this
            // branch, not only once.
            model.enablePushNotificationPermissionRequest()
            // Unit key: the system notification setting is read, stored and followed by navigating
            // up only on the first composition of this branch.
            LaunchedEffect(Unit) {
                model.updateNotificationPermission(
                    NotificationManagerCompat.from(context).areNotificationsEnabled()
                )
                onNavigateUp()
            }
        }

        AirshipPermissionDeepLink.AIRSHIP_BIOMETRICS_DEEP_LINK -> {
            model.logger.debug(
                "DeepLinkParsed",
                "AirshipDeepLinkScreen: Parsed deep link for biometrics permission"
            )
            // Both answers navigate up, but only confirming stores true; a dismissal leaves the
            // stored biometrics value as it was.
            RequestBiometricsDialog(
                context = context,
                onConfirm = {
                    onNavigateUp()
                    model.updateAirshipBiometricsPermission(true)
                },
                onDismiss = {
                    onNavigateUp()
                }
            )

        }

        AirshipPermissionDeepLink.AIRSHIP_LOCATION_DEEP_LINK -> {
            model.logger.debug(
                "DeepLinkParsed",
                "AirshipDeepLinkScreen: Parsed deep link for locations permission"
            )

            // A denial leaves the grant state false, so the effect below would not run again; the
            // answer itself takes the user back.
            val permissionState = rememberUhiPermissionState(
                permission = android.Manifest.permission.ACCESS_FINE_LOCATION,
                onPermissionResult = { granted -> if (!granted) onNavigateUp() }
            )
            // Read during composition, so a change in the grant state recomposes the screen and
            // restarts the effect keyed on it.
            val isGrantedValue = permissionState.status.isGranted

            // Re-runs whenever the grant state changes: leave once granted, otherwise ask for it
            LaunchedEffect(isGrantedValue) {
                if (permissionState.status.isGranted) {
                    onNavigateUp()
                } else {
                    permissionState.launchPermissionRequest()
                }
            }
        }

        else -> {
            // uri is invalid
            model.logger.debug(TAG, "AirshipDeepLinkScreen: Invalid URI: $uri")
            // Navigating up is a side effect, so it runs inside an effect rather than directly in
            // composition.
            LaunchedEffect(Unit) {
                onNavigateUp()
            }
        }
    }
}

/*
 * Sends a parsed deep link to its destination by picking a RootNavigator call for each
 * DeepLinkParams subtype. Login state comes from the view model on every composition. It decides
 * whether a link that asks for sign-in goes to login first, with the target feature or URL handed
 * over for later. All navigation runs inside LaunchedEffect, so it happens when the screen first
 * composes and again only when a different params value arrives.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.deeplink.DeepLinkParams
import com.fenvotor.android.myuhaul.navigation.RootNavigator
import com.cyvalia.fenvotor.utility.log.Logger

private const val TAG = "NativeRedirect"

@Composable
fun NativeRedirectScreen(
    deepLinkParams: DeepLinkParams,
    rootNavigator: RootNavigator,
    logger: Logger,
    localizedBaseUrl: Uri,
    model: NativeRedirectViewModel = hiltViewModel(),
) {
    val isLoggedIn = model.isUserLoggedIn()
    // The effect keeps the isLoggedIn value from the composition that launched it. A later login
    // does not rerun it unless deepLinkParams changes.
    LaunchedEffect(deepLinkParams) {
        when (deepLinkParams) {
            is DeepLinkParams.NearbyFeatureParams -> {
                rootNavigator.onNavToNearby(deepLinkParams.service, deepLinkParams.radius)
            }

            is DeepLinkParams.NativeFeatureParams -> {
                // Propane requests go through a location check before the feature opens. The same
                // flag is passed to login so the deferred feature can take that path too.
                val isPropane = deepLinkParams.nativeFeature == UhiFeature.RequestPropane
                // Only links that ask for sign-in are held for login. Links that don't ask for it
                // navigate directly, even when no user is logged in.
                if (deepLinkParams.signIn && !isLoggedIn) {
                    rootNavigator.onNavToLoginWithDeferredFeature(
                        deepLinkParams.nativeFeature,
                        isPropane,
                        deepLinkParams.customerGUID
                    )
                } else if (isPropane) {
                    rootNavigator.onNavToUhiFeatureLocationCheck(deepLinkParams.nativeFeature)
                } else {
                    rootNavigator.onNavToUhiFeature(deepLinkParams.nativeFeature)
                }
            }

            is DeepLinkParams.LocationFeatureParams -> {
                rootNavigator.onNavToLocationWithQuery(deepLinkParams.q)
            }

            is DeepLinkParams.SingleLocationFeatureParams -> {
                rootNavigator.onNavToLocationWithEntityNumber(deepLinkParams.entityCode)
            }

            is DeepLinkParams.WebViewFeatureParams -> {
                if (deepLinkParams.signIn && !isLoggedIn) {
                    rootNavigator.onNavToLoginWithDeferredUrl(
                        deepLinkParams.url,
                        deepLinkParams.shareable,
                        deepLinkParams.customerGUID
                    )
                } else {
                    val url =
                        if (deepLinkParams.url.startsWith("fenvotor://")) {
                            deepLinkParams.url.replace(
                                "fenvotor://",
                                "$localizedBaseUrl/"
                            )
                        } else {
                            deepLinkParams.url
                        }
                    rootNavigator.onNavToWebViewModal(
                        url,
                        deepLinkParams.shareable
                    )
                }
            }

            is DeepLinkParams.InvalidDeepLink -> {
                // Invalid links are logged with their reason at debug level only, and the screen
                // then backs out.
                logger.debug(TAG, "Invalid DeepLink: ${deepLinkParams.reason}")
                rootNavigator.onNavigateUp()
            }

            is DeepLinkParams.SelfPickUpParams -> rootNavigator.onNavigateToTruckShareCheckIn(
                deepLinkParams.contractId
            )

            is DeepLinkParams.ChecklistDeepLinkParam -> rootNavigator.onNavigateToChecklist(deepLinkParams.checklistParam)
        }
    }
}

/*
 * Shows a loading animation while its view model resolves a deep link URL, then passes that URL to
 * the root navigator once loading ends.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.navigation.RootNavigator

@Composable
fun ShortDeeplinkRedirectScreen(
    rootNavigator: RootNavigator,
    model: ShortDeeplinkRedirectViewModel = hiltViewModel()
) {
    val deepLinkUrl by model.deepLinkUrl.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()

    if (isLoading) {
        FenvotorLoadingAnimation()
    } else {
        // Reruns only when the URL changes; a null URL after loading leaves the screen blank with
        // no navigation.
        LaunchedEffect(deepLinkUrl) {
            deepLinkUrl?.let {
                rootNavigator.onResolveDeepLink(it)
            }
        }
    }
}

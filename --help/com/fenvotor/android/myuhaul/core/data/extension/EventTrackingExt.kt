package com.fenvotor.android.myuhaul.core.data.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel

import com.fenvotor.android.myuhaul.core.data.repository.UrlData
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature

import com.snowplowanalytics.snowplow.event.Structured

import kotlinx.serialization.json.Json

@Composable
internal fun TrackScreenViewEvent(
    uhiFeature: UhiFeature,
    viewModel: TrackScreenViewViewModel = hiltViewModel()
) {
    // Keyed on Unit, so both screen views fire once per entry into composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.airshipManager.trackScreen(uhiFeature)
        viewModel.snowplowManager.trackScreen(uhiFeature)
    }
}

@Composable
internal fun TrackWebViewClose(
    url: String?,
    viewModel: TrackWebViewCloseViewModel = hiltViewModel()
) = DisposableEffect(Unit) {
    // The tab name is read at dispose time, not when the web view opened.
    onDispose {
        // Reports the closed web view's URL together with the currently selected bottom tab
        viewModel.snowplowManager.track(Structured("generic", "WebViewClosed").also { event ->
            event.label = Json.Default.encodeToString(
                UrlData.serializer(),
                UrlData(url, viewModel.appStateRepo.tabState.value.name)
            )
        })
    }
}

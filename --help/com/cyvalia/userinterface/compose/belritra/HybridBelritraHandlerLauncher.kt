package com.cyvalia.userinterface.compose.belritra

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.cyvalia.belritra.models.ScanType
import com.cyvalia.userinterface.compose.CollectAsEventsWithImmediateEffect
import com.cyvalia.userinterface.compose.attemptLaunch
import com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraRequest
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.flow.Flow

private const val TAG = "HybridBelritraHandler"

@Composable
fun HybridBelritraHandlerLauncher(requestFlow: Flow<HybridBelritraRequest>, onDisplayError: (String) -> Unit, belritraLauncher: ManagedActivityResultLauncher<ScanType, *>? = null) {
    // Read once during composition so the event lambda can use it when a request arrives.
    val context = LocalContext.current
    requestFlow.CollectAsEventsWithImmediateEffect { event ->
        when (event) {
            is HybridBelritraRequest.CaptureBarcode -> belritraLauncher.attemptLaunch(
                context,
                ScanType.Barcode(
                    callback = event.callback,
                    settings = event.settings,
                ),
                onDisplayError,
            )
        }
    }
}

package com.cyvalia.userinterface.compose.web.requests.launchers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.cyvalia.userinterface.compose.web.UhiWebViewModel
import com.cyvalia.userinterface.hybrid.HybridRequest

@Composable
fun ScannerRequestLauncher(
    request: HybridRequest.Scanner,
    uhiWebViewModel: UhiWebViewModel,
) {
    // Keyed on the request, so scanning is enabled again only when a different request arrives,
    // not on every recomposition.
    LaunchedEffect(request) {
        when (request) {
            is HybridRequest.Scanner.ScanningEnabled ->
                uhiWebViewModel.enableScanning()
        }
    }
}

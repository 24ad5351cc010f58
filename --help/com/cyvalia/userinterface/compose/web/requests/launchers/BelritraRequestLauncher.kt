package com.cyvalia.userinterface.compose.web.requests.launchers

import android.annotation.SuppressLint
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.cyvalia.belritra.models.ScanType
import com.cyvalia.userinterface.compose.attemptLaunch
import com.cyvalia.userinterface.hybrid.HybridRequest

/**
 * [belritraLauncher] Launcher used to open the Belritra barcode scanner.
 * [displayError] Callback to display an error
 */
@SuppressLint("ComposableNaming")
@Composable
fun BelritraRequestLauncher(
    request: HybridRequest.Belritra,
    belritraLauncher: ManagedActivityResultLauncher<ScanType, *>?,
    displayError: (String) -> Unit
) = with(LocalContext.current) {
    // Keyed on request, so the scanner opens once per request rather than on every recomposition.
    LaunchedEffect(request) {
        // Only barcode capture exists; the callback and input go into the scan type passed to the
        // launcher.
        when (request) {
            is HybridRequest.Belritra.CaptureBarcode ->
                belritraLauncher.attemptLaunch(
                    context = this@with,
                    scanType = ScanType.Barcode(request.callback, request.input),
                    onDisplayError = displayError
                )
        }
    }
}

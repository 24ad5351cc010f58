package com.cyvalia.userinterface.compose.web.requests.launchers

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.cyvalia.userinterface.hybrid.HybridRequest

/**
 * Handles [HybridRequest.Legacy] requests: shows a toast for
 * [HybridRequest.Legacy.ShowToast] and does nothing for [HybridRequest.Legacy.SetTitle].
 *
 * @param request the current legacy request
 */
@Composable
fun LegacyRequestLauncher(request: HybridRequest.Legacy) {
    // The toast needs an Android Context, taken from the composition.
    val context = LocalContext.current

    when (request) {
        is HybridRequest.Legacy.ShowToast -> {
            // The toast is shown from an effect keyed on the request, so it appears once per
            // request.
            LaunchedEffect(request) {
                Toast.makeText(context, request.message, Toast.LENGTH_LONG).show()
            }
        }
        is HybridRequest.Legacy.SetTitle -> {
            // Nothing to do here
        }
    }
}

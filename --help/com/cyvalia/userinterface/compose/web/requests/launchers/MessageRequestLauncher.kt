package com.cyvalia.userinterface.compose.web.requests.launchers

import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyvalia.belritra.models.ScanType
import com.cyvalia.userinterface.compose.attemptLaunch
import com.cyvalia.userinterface.compose.web.requests.viewmodels.MessageRequestViewModel
import com.cyvalia.userinterface.hybrid.HybridRequest.Message
import com.cyvalia.userinterface.hybrid.request.message.model.HybridCustomMessage
import androidx.activity.compose.ManagedActivityResultLauncher

private const val TAG = "MessageRequestLauncher"

@Composable
fun MessageRequestLauncher(
    request: Message,
    belritraLauncher: ManagedActivityResultLauncher<ScanType, *>?,
    displayError: (String) -> Unit,
    disablePullToRefresh: () -> Unit,
    model: MessageRequestViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    // Keyed on the request, so each new request runs once and cancels the previous effect;
    // recomposing with an equal request does not repeat it.
    LaunchedEffect(request) {
        when (request) {
            is Message.DisplayError -> {
                displayError(request.input.message)
            }

            is Message.GetDeviceDetails -> {
                model.sendDeviceDetails(request)
            }

            is Message.Log -> {
                Log.d(TAG, "HybridMessageLog: ${request.input}")
            }

            is Message.ReceiveMessage -> {
                // Every feature except DisplayTestMessage ignores the message body.
                when (request.input.customFeature) {
                    HybridCustomMessage.CustomFeature.Unknown -> {
                        // No behaviour set
                        Log.e(
                            TAG,
                            "Unknown feature: $request",
                        )
                    }

                    HybridCustomMessage.CustomFeature.BelritraBarcode -> {
                        // The launcher is passed as is, possibly null; attemptLaunch takes a
                        // nullable receiver and gets displayError for failures.
                        belritraLauncher.attemptLaunch(
                            context,
                            ScanType.DriverLicenseBack(request.callback),
                            displayError,
                        )
                    }

                    HybridCustomMessage.CustomFeature.DisablePullToRefresh -> {
                        disablePullToRefresh()
                    }

                    HybridCustomMessage.CustomFeature.DisplayTestMessage -> {
                        Toast.makeText(context, request.input.body.toString(), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}

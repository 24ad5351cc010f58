package com.cyvalia.userinterface.compose.message

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.cyvalia.belritra.models.ScanType
import com.cyvalia.userinterface.compose.CollectAsEventsWithImmediateEffect
import com.cyvalia.userinterface.compose.attemptLaunch
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.command.HybridMessage
import com.cyvalia.userinterface.hybrid.data.toMessageDeviceDetails
import com.cyvalia.userinterface.hybrid.request.message.HybridMessageRequest
import com.cyvalia.userinterface.hybrid.request.message.model.HybridCustomMessage
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.flow.Flow

private const val TAG = "HybridMessageHandler"

@Composable
fun HybridMessageBackgroundHandler(
    requestFlow: Flow<HybridMessageRequest>,
    onComplete: (HybridCommand) -> Unit,
    onSetCustomMessageCallback: (callback: String?) -> Unit,
    onClearCallBack: () -> Unit
) {
    val context = LocalContext.current

    // HybridMessageUIHandler also takes DidReceiveMessage requests. This handler records their
    // callback, while the UI handler acts on the feature.
    CollectAsEventsWithImmediateEffect(requestFlow) { request ->
        when (request) {
            is HybridMessageRequest.DidReceiveMessage -> {
                onSetCustomMessageCallback(request.callback)
                request.msg.name
            }
            is HybridMessageRequest.LogMessage -> {
                val log = request.log
                // Only log messages that carry data
                log.data?.let {
                    // When data is present, the whole request is logged, not just the data.
                    // Nothing is logged when data is null.
                    Log.d(TAG, "HybridMessageLog: $request")
                } ?: run {}
            }
            is HybridMessageRequest.GetDeviceDetails -> {
                // Details are read from the current composition's context each time they are
                // requested. The reply carries request.callback.
                val response = context.toMessageDeviceDetails()
                onComplete(
                    HybridMessage.SendDeviceDetails(
                        messageDeviceDetails = response,
                        webCallback = request.callback
                    )
                )
            }
            else -> {}
        }
    }
}

@Composable
fun HybridMessageUIHandler(
    requestFlow: Flow<HybridMessageRequest>,
    onCustomMessage: (HybridCustomMessage) -> Unit,
    onDisplayError: (message: String) -> Unit,
    onDisablePullToRefresh: () -> Unit,
    belritraLauncher: ManagedActivityResultLauncher<ScanType, *>? = null
) {
    val context = LocalContext.current

    CollectAsEventsWithImmediateEffect(requestFlow) { request ->
        when (request) {
            is HybridMessageRequest.DidReceiveMessage -> {
                when (request.msg.customFeature) {
                    HybridCustomMessage.CustomFeature.BelritraBarcode -> {
                        // belritraLauncher may be null. The message callback is wrapped in the scan
                        // type, and onDisplayError is handed over for error reporting.
                        belritraLauncher.attemptLaunch(
                            context,
                            ScanType.DriverLicenseBack(request.callback),
                            onDisplayError
                        )
                    }
                    HybridCustomMessage.CustomFeature.DisablePullToRefresh -> {
                        onDisablePullToRefresh()
                    }
                    // Unknown features are logged and still passed whole to onCustomMessage.
                    HybridCustomMessage.CustomFeature.Unknown -> {
                        Log.d(TAG, "HybridMessage: Unknown feature ${request.msg.name}")
                        onCustomMessage(request.msg)
                    }
                    HybridCustomMessage.CustomFeature.DisplayTestMessage -> {

                    }
                }
            }
            is HybridMessageRequest.DisplayError -> {
                // Only the error's message text reaches onDisplayError.
                onDisplayError(request.err.message)
            }
            else -> {}
        }
    }
}

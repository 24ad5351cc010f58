package com.cyvalia.userinterface.compose.web.requests.launchers

import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.cyvalia.fenvotor.utility.file.toBase64String
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.compose.web.UhiWebViewModel
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.HybridRequest
import com.cyvalia.userinterface.hybrid.command.HybridPaymentTerminal
import com.cyvalia.userinterface.hybrid.request.contacts.model.SignaturePadError
import com.cyvalia.userinterface.hybrid.request.contacts.model.SignaturePadResult
import com.cyvalia.userinterface.singnaturePad.SignatureBottomSheet
import com.cyvalia.userinterface.singnaturePad.SignatureResultContract
import com.cyvalia.userinterface.singnaturePad.findOutDeviceIsLarge
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/**
 * Tablets show the signature pad in-app as a bottom sheet; other devices open it as a separate
 * activity. Every outcome sends exactly one command carrying request.callback back to the web
 * side.
 */
@Composable
private fun HandleLaunchSignaturePad(
    request: HybridRequest.PaymentTerminal.LaunchSignaturePad,
    model: UhiWebViewModel,
    isTablet: Boolean = findOutDeviceIsLarge(),
) = with(LocalContext.current) {
    // Registered before the branch so the launcher exists whenever the phone path launches it.
    val signatureContract = rememberLauncherForActivityResult(
        contract = SignatureResultContract(),
        onResult = { result -> onSignatureResult(request, this@with, model, result) }
    )
    // Keyed on request, the activity is launched once per request rather than on every
    // recomposition.
    if (isTablet) {
        SignatureBottomSheet(
            request,
            onCancelClick = { invokeSignaturePadCancelled(model, this@with, request) },
            onComplete = { image -> onSignatureBitmapCaptured(request, this@with, model, image) },
            onDismissRequest = { onSignaturePadDismissed(model, this@with, request) }
        )
    } else { LaunchedEffect(request) { signatureContract.launch(request.input)}
    }
}

/**
 * Reports the same cancelled error as a dismissal, so the web side cannot tell the two apart.
 */
private fun invokeSignaturePadCancelled(
    model: UhiWebViewModel,
    context: Context,
    request: HybridRequest.PaymentTerminal.LaunchSignaturePad
) {
    model.hybridService.sendCommand(
        HybridPaymentTerminal.DidGetSignatureFailed(
            SignaturePadError(context.getString(R.string.signature_cancelled)),
            webCallback = request.callback
        )
    )
}

private fun onSignatureResult(
    request: HybridRequest.PaymentTerminal.LaunchSignaturePad,
    context: Context,
    model: UhiWebViewModel,
    result: SignatureResultContract.SignatureResult
) {
    // No signature and user cancel both fail, but with different messages; only HasSignature
    // succeeds.
    val cmd: HybridCommand = when (result) {
        SignatureResultContract.SignatureResult.NoSignatureCaptured ->
            HybridPaymentTerminal.DidGetSignatureFailed(
                SignaturePadError(context.getString(R.string.error_no_signature_captured)),
                webCallback = request.callback
            )
        is SignatureResultContract.SignatureResult.HasSignature ->
            HybridPaymentTerminal.DidGetSignature(
                SignaturePadResult(result.base64Image),
                webCallback = request.callback
            )
        SignatureResultContract.SignatureResult.UserCancel ->
            HybridPaymentTerminal.DidGetSignatureFailed(
                SignaturePadError(context.getString(R.string.signature_cancelled)),
                webCallback = request.callback
            )
    }
    model.hybridService.sendCommand(cmd)
}

private fun onSignatureBitmapCaptured(
    request: HybridRequest.PaymentTerminal.LaunchSignaturePad,
    context: Context,
    model: UhiWebViewModel,
    captureImage: ImageBitmap?
) {
    // A null anywhere in this chain counts as no signature captured, not as a cancellation.
    val signature = captureImage?.asAndroidBitmap()?.toBase64String()
    val cmd = when {
        signature == null -> HybridPaymentTerminal.DidGetSignatureFailed(
            SignaturePadError(context.getString(R.string.error_no_signature_captured)),
            webCallback = request.callback
        )
        else -> HybridPaymentTerminal.DidGetSignature(
            SignaturePadResult(signature),
            webCallback = request.callback
        )
    }
    model.hybridService.sendCommand(cmd)
}

private fun onSignaturePadDismissed(
    model: UhiWebViewModel,
    context: Context,
    request: HybridRequest.PaymentTerminal.LaunchSignaturePad
) {
    model.hybridService.sendCommand(
        HybridPaymentTerminal.DidGetSignatureFailed(
            SignaturePadError(context.getString(R.string.signature_cancelled)),
            webCallback = request.callback
        )
    )
}

/**
 * Card-reading and swiping effects are keyed on request, so each runs once per distinct request,
 * not on recomposition.
 */
@SuppressLint("ComposableNaming")
@Composable
fun PaymentTerminalRequestLauncher(
    request: HybridRequest.PaymentTerminal,
    uhiWebViewModel: UhiWebViewModel
) = when (request) {
    is HybridRequest.PaymentTerminal.CreditCardReadingEnabled ->
        LaunchedEffect(request) { uhiWebViewModel.enableCreditCardReading() }
    is HybridRequest.PaymentTerminal.MagneticCardSwipingEnabled ->
        LaunchedEffect(request) { uhiWebViewModel.enableMagneticCardSwiping() }
    is HybridRequest.PaymentTerminal.LaunchSignaturePad ->
        HandleLaunchSignaturePad(request, uhiWebViewModel)
}

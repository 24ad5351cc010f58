/*
 * Hosts the organizer's camera scan under a two-chip mode switch. Only one camera view is composed
 * at a time, chosen by local mode state, so switching modes removes the other view from
 * composition. Leaving composition makes the QR view's dispose step unbind the camera and stop its
 * analysis thread. The QR view binds a back-camera preview and an image analysis use case to the
 * lifecycle owner.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.camera

import android.graphics.Bitmap
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cyvalia.userinterface.camerax.BarcodeAnalyzerCallback
import com.cyvalia.userinterface.camerax.CameraXBarcodeAnalyzer
import com.fenvotor.android.myuhaul.R
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executors

/**
 * The organizer's scanner: QR mode reads a smart label's code ([onQrCodeScanned]), text mode lets
 * the user tap a recognised text block as the belonging's name ([onTextScanned]).
 */
@Composable
fun SmartLabelScanner(
    onTextScanned: (String) -> Unit,
    onQrCodeScanned: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts in QR mode; the mode is remembered local state, so leaving the screen resets it to
    // QR.
    var mode by remember { mutableStateOf(OverlayState.QrCode) }
    Box(modifier = modifier.fillMaxSize()) {
        when (mode) {
            OverlayState.QrCode -> QrScanCameraView(onQrCodeScanned)
            OverlayState.Text -> TextScanCameraView(onTextScanned)
        }
        // The chips are placed after the camera view in the Box, so they are drawn on top of the
        // preview at its bottom centre.
        Row(modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
            FilterChip(
                selected = mode == OverlayState.QrCode,
                onClick = { mode = OverlayState.QrCode },
                label = { Text(stringResource(R.string.orga_scan_qr)) },
                modifier = Modifier.padding(end = 8.dp),
            )
            FilterChip(
                selected = mode == OverlayState.Text,
                onClick = { mode = OverlayState.Text },
                label = { Text(stringResource(R.string.orga_scan_text)) },
            )
        }
    }
}

@Composable
private fun QrScanCameraView(onQrCodeScanned: (String) -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The PreviewView, executor, provider future and analysis use case are each remembered, so
    // recomposition reuses them instead of rebuilding the camera setup.
    val previewView = remember { PreviewView(context) }
    val executor = remember { Executors.newSingleThreadExecutor() }
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    // Only the first code is handed on; the analyzer keeps running until the scanner is closed.
    var delivered by remember { mutableStateOf(false) }
    // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so decoding
    // works on the newest frame rather than on a growing queue.
    val analysis = remember {
        ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also {
                it.setAnalyzer(
                    executor,
                    CameraXBarcodeAnalyzer(
                        context,
                        intArrayOf(Barcode.FORMAT_QR_CODE),
                        false,
                        object : BarcodeAnalyzerCallback {
                            // The callback runs on the analysis executor, so the value is posted
                            // to the main executor and onQrCodeScanned runs on the main thread.
                            // Null values are skipped.
                            override fun onBarcodeScannedSuccess(value: String?, format: Int?, bitmap: Bitmap?) {
                                if (value != null && !delivered) {
                                    delivered = true
                                    ContextCompat.getMainExecutor(context).execute { onQrCodeScanned(value) }
                                }
                            }

                            // Frames without a readable code are ignored and analysis just
                            // continues.
                            override fun onBarcodeScannedFailed() {}
                        },
                    ),
                )
            }
    }
    AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
    // Binding waits for the provider future's listener, which runs on the main thread once the
    // provider is ready, or at once if it already is. The effect is keyed on the lifecycle owner,
    // so a new owner disposes the old binding and binds again.
    DisposableEffect(lifecycleOwner) {
        cameraProviderFuture.addListener(
            {
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                try {
                    // A binding failure is only logged; the preview then stays blank and no code
                    // is scanned.
                    cameraProviderFuture.get()
                        .bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                } catch (e: Exception) {
                    Log.e("SmartLabelScanner", "Camera binding failed", e)
                }
            },
            ContextCompat.getMainExecutor(context),
        )
        // Unbinding also goes through the future, so it waits for the provider if it is not ready
        // yet, while the analysis executor is shut down right away.
        onDispose {
            cameraProviderFuture.addListener({ cameraProviderFuture.get().unbindAll() }, ContextCompat.getMainExecutor(context))
            executor.shutdown()
        }
    }
}

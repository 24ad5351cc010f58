/*
 * Shows the back camera in Compose and feeds each analysis frame to ML Kit's Latin text recognizer
 * on one background thread. It then turns the recognized blocks into rectangles in preview pixels
 * for TextOverlay. A frame goes from the ImageAnalysis use case to processImageProxy, which builds
 * an InputImage with the frame's rotation and passes the recognizer task to mapToTextOverlays. Its
 * success callback writes the boxes into remembered state, which recomposes the overlay. The
 * ImageProxy is closed either when the task completes or right away when there is no media image.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.camera

import android.graphics.Rect
import android.util.Log

import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import java.util.concurrent.Executors

import kotlinx.collections.immutable.toImmutableList

@Composable
fun TextScanCameraView(
    onTextScanned: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val previewView = remember { PreviewView(context) }
    // Using one thread makes frames get analysed one after another; process() returns at once, so
    // the task's closing of the frame is what lets the next frame in.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }

    val recognizedText = remember { mutableStateOf("") }
    // Pairs of block text and rectangle, already in preview coordinates; Play Services task
    // listeners registered without an executor run on the main thread, so this state is written
    // there.
    val boundingBoxes = remember { mutableStateOf<List<Pair<String, Rect>>>(emptyList()) }

    val textRecognizer = remember { TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS) }

    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

    DisposableEffect(cameraExecutor, textRecognizer) {
        onDispose {
            // Queued on the future after the camera is unbound, so frames have stopped before the
            // executor and recognizer are released.
            cameraProviderFuture.addListener(
                {
                    cameraExecutor.shutdown()
                    textRecognizer.close()
                },
                ContextCompat.getMainExecutor(context),
            )
        }
    }

    // Preview size is read when each frame arrives, not when the analyzer is built; before layout
    // both are 0, so the scale is 0 and every rectangle collapses to (0,0,0,0).
    val imageAnalysis = remember(previewView, textRecognizer) {
        ImageAnalysis.Analyzer { imageProxy ->
            processImageProxy(previewView.width, previewView.height, imageProxy, textRecognizer) { fullText, _, boxes ->
                recognizedText.value = fullText
                boundingBoxes.value = boxes
            }
        }
    }

    val analysisUseCase = remember(cameraExecutor, imageAnalysis) {
        // With keep-only-latest, frames that arrive while one is still open are dropped except the
        // newest.
        ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(cameraExecutor, imageAnalysis) }
    }

    Box(modifier = modifier.fillMaxSize()) {
        // The factory runs once when the view is created; binding waits on the provider future and
        // runs on the main thread.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = {
                cameraProviderFuture.addListener(
                    {
                        val cameraProvider = cameraProviderFuture.get()
                        val preview = Preview.Builder().build().also {
                            it.setSurfaceProvider(previewView.surfaceProvider)
                        }
                        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                        try {
                            // Camera start and stop then follow the lifecycle owner's state.
                            cameraProvider.bindToLifecycle(
                                lifecycleOwner,
                                cameraSelector,
                                preview,
                                analysisUseCase,
                            )
                        } catch (exc: Exception) {
                            // If binding fails, the error is only logged, so the preview stays
                            // blank and no frames are analysed.
                            Log.e("TextScanner", "Camera binding failed", exc)
                        }
                    },
                    ContextCompat.getMainExecutor(context),
                )
                previewView
            },
        )

        // The immutable copy is rebuilt on each recomposition from the latest boxes.
        TextOverlay(onTextScanned, boundingBoxes.value.toImmutableList())

        DisposableEffect(lifecycleOwner) {
            onDispose {
                // ProcessCameraProvider is shared by the whole process, so unbindAll also releases
                // use cases bound elsewhere through it.
                cameraProviderFuture.addListener(
                    {
                        cameraProviderFuture.get().unbindAll()
                    },
                    ContextCompat.getMainExecutor(context),
                )
            }
        }
    }
}

/**
 * Adds listeners to the recognition task and returns the same task; closing the frame in the
 * complete listener covers both success and failure.
 */
fun Task<Text>.mapToTextOverlays(
    rotationDegrees: Int,
    imageProxy: ImageProxy,
    previewWidth: Int,
    previewHeight: Int,
    onTextDetected: (String, List<Text.TextBlock>, List<Pair<String, Rect>>) -> Unit,
): Task<Text> =
    addOnSuccessListener { result ->
        // Maps text block coordinates from image space into preview space
        val isRotated = rotationDegrees == 90 || rotationDegrees == 270
        // For 90 or 270 degrees the upright image swaps sides; a 640x480 frame becomes 480 wide
        // and 640 high.
        val imgWidth = if (isRotated) imageProxy.height.toFloat() else imageProxy.width.toFloat()
        val imgHeight = if (isRotated) imageProxy.width.toFloat() else imageProxy.height.toFloat()
        // Both axes use the larger scale, matching the preview's fill-and-crop. With the 480x640
        // image and a 1080x1440 preview, both scales come to 2.25.
        val scaleX = maxOf(previewWidth / imgWidth, previewHeight / imgHeight)
        val scaleY = scaleX
        // The offsets centre the scaled image, which overflows the preview on the cropped axis.
        val offsetX = (previewWidth - imgWidth * scaleX) / 2f
        // With a 480x640 image and a 1080x1920 preview the scale is max(2.25, 3) = 3, so offsetX =
        // (1080 − 1440) / 2 = −180 and offsetY = 0.
        val offsetY = (previewHeight - imgHeight * scaleY) / 2f
        val boundingBoxes = result.textBlocks
            .filter { it.text.isNotBlank() }
            .mapNotNull { block ->
                block.boundingBox?.let { rect ->
                    val left = rect.left * scaleX + offsetX
                    val top = rect.top * scaleY + offsetY
                    val right = rect.right * scaleX + offsetX
                    val bottom = rect.bottom * scaleY + offsetY
                    Pair(
                        block.text,
                        Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()),
                    )
                }
            }
        // The full text and blocks are passed unmapped; only the third argument holds
        // preview-space rectangles, and blank or boxless blocks are left out of it.
        onTextDetected(result.text, result.textBlocks, boundingBoxes)
    }
        .addOnFailureListener { failure ->
            Log.e("TextScanCamera", "Text recognition failed", failure)
        }
        .addOnCompleteListener { imageProxy.close() }

@OptIn(ExperimentalGetImage::class)
fun processImageProxy(
    previewWidth: Int,
    previewHeight: Int,
    imageProxy: ImageProxy,
    textRecognizer: TextRecognizer,
    onTextDetected: (String, List<Text.TextBlock>, List<Pair<String, Rect>>) -> Unit,
) {
    // Closing before returning matters: a frame left open would keep ImageAnalysis from delivering
    // any more.
    val mediaImage = imageProxy.image ?: run { imageProxy.close(); return }
    val rotation = imageProxy.imageInfo.rotationDegrees
    // Passing the rotation makes ML Kit return boxes for the upright image, which is why
    // mapToTextOverlays swaps width and height.
    val image = InputImage.fromMediaImage(mediaImage, rotation)
    textRecognizer.process(image)
        .mapToTextOverlays(rotation, imageProxy, previewWidth, previewHeight, onTextDetected)
}

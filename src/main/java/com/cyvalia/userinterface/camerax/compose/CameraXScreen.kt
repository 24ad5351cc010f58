/*
 * Runs a camera flow that lets the user pick a picture source, then shows a live CameraX preview
 * with optional barcode or credit-card analysis and photo capture, or opens the system photo
 * picker, and hands back a result through onSetResults. The stateful CameraXScreen pushes the
 * option into the view model, reads uiState back, builds the analyzer and switches on
 * currentPictureSource. The stateless overload arranges buttons around PreviewCameraView by
 * orientation and turns taps into CameraXIntent values. A capture is requested by putting a
 * TakePhoto callback into takePhotoState; PreviewCameraView reacts to that non-null value by
 * taking a picture, and the callback clears the state afterwards.
 */
package com.cyvalia.userinterface.camerax.compose

import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraCodeType
import com.cyvalia.userinterface.camerax.model.result.ScannedBarcode
import com.cyvalia.userinterface.camerax.BarcodeAnalyzerCallback
import com.google.mlkit.vision.barcode.common.Barcode
import android.Manifest
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.cyvalia.userinterface.camerax.CameraXBarcodeAnalyzer
import com.cyvalia.userinterface.camerax.CameraXCreditCardAnalyzer
import com.cyvalia.userinterface.camerax.CameraXResultContract
import com.cyvalia.userinterface.camerax.model.CameraXConfiguration
import com.cyvalia.userinterface.camerax.model.CameraXOption
import com.cyvalia.userinterface.camerax.model.enums.FlashState
import com.cyvalia.userinterface.camerax.model.enums.PictureSource
import com.cyvalia.userinterface.camerax.model.result.PhotoTaken
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.hybrid.data.CameraPosition
import java.util.concurrent.Executors

/**
 * Stateful entry point that ties the view model to the stateless screen. Results leave only
 * through onSetResults, as Failed, SuccessBarcode, SuccessCreditCard or SuccessPhoto depending on
 * the option and the path taken.
 */
@Composable
fun CameraXScreen(
    viewModel: CameraXViewModel = hiltViewModel(),
    cameraXOption: CameraXOption,
    onSetResults: (CameraXResultContract.Result) -> Unit
) {
    val context = LocalContext.current
    // Keyed on cameraXOption, so a new option object is pushed into the view model again;
    // everything below reads the option back from uiState rather than from the parameter.
    LaunchedEffect(cameraXOption) { viewModel.setOption(cameraXOption) }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // overlay bounds reported by the credit card analyzer
    var overlayMetaData by remember { mutableStateOf<OverlayMetaData?>(null) }
    // Written by onSizeChanged on the preview area and read through the lambda given to the credit
    // card analyzer, so the analyzer sees the current size without being rebuilt.
    var previewSize by remember { mutableStateOf(IntSize(0, 0)) }
    // Rebuilt only when uiState.cameraXOption changes; options that do no live scanning yield
    // null, and PreviewCameraView then sets no analyzer.
    val analyzer by remember(uiState.cameraXOption) {
        mutableStateOf<ImageAnalysis.Analyzer?>(
            when (val option = uiState.cameraXOption) {
                is CameraXOption.BarcodeScanner ->
                    CameraXBarcodeAnalyzer(
                        context = context,
                        formats = option.barcodeTypes.map { it.barcode }.ifEmpty { listOf(Barcode.FORMAT_ALL_FORMATS) }.toIntArray(),
                        shouldReturnPicture = option.shouldReturnPhoto,
                        callback = object : BarcodeAnalyzerCallback {
                            // Frames keep arriving until the activity finishes, so only the first
                            // result is reported.
                            private var reported = false

                            // The reported int format is matched against each
                            // HybridCameraCodeType's barcode value; a null format or one with no
                            // match becomes Unknown. The compression, resolution and size limits
                            // are passed through unchanged from additionalSettings.
                            override fun onBarcodeScannedSuccess(value: String?, format: Int?, bitmap: Bitmap?) {
                                if (reported) return
                                reported = true
                                onSetResults(
                                    CameraXResultContract.Result.SuccessBarcode(
                                        scannedBarcode = ScannedBarcode(
                                            value,
                                            HybridCameraCodeType.entries.firstOrNull { it.barcode == format } ?: HybridCameraCodeType.Unknown,
                                            bitmap,
                                            context,
                                            option.configuration.additionalSettings.compressionPercentage,
                                            option.configuration.additionalSettings.maxResolution,
                                            option.configuration.additionalSettings.maxSize
                                        ),
                                        isAccessoryDevice = option.isAccessoryDevice
                                    )
                                )
                            }

                            override fun onBarcodeScannedFailed() {
                                if (reported) return
                                reported = true
                                onSetResults(CameraXResultContract.Result.Failed)
                            }
                        }
                    )
                is CameraXOption.CreditCard ->
                    CameraXCreditCardAnalyzer(
                        {
                            // First lambda forwards a recognized card as SuccessCreditCard; the
                            // second stores overlay bounds that Overlay draws; the third supplies
                            // the current preview size.
                            onSetResults(
                                CameraXResultContract.Result.SuccessCreditCard(
                                    creditCard = it,
                                    isAccessoryDevice = option.isAccessoryDevice
                                )
                            )
                        },
                        { overlayMetaData = OverlayMetaData.CreditCard(it) },
                        { previewSize }
                    )
                is CameraXOption.CustomOverlay,
                is CameraXOption.Identification,
                is CameraXOption.Photo,
                is CameraXOption.Profile,
                null -> null
            }
        )
    }

    // handle picture source
    when (uiState.currentPictureSource) {
        // With no source chosen yet, the dialog is shown; choosing one updates the view model, and
        // the next uiState recomposes into one of the branches below.
        null -> PictureSourceSelectionDialog(uiState.pictureSources) { source -> viewModel.updatePictureSource(source) }
        // Every intent, SavePhoto included, is passed on to viewModel.onIntent after the local
        // handling below.
        PictureSource.CAMERA -> CameraXScreen(
            uiState = uiState,
            data = overlayMetaData,
            modifier = Modifier.onSizeChanged { previewSize = it },
            analyzer = analyzer,
            onIntent = { intent ->
                when (intent) {
                    is CameraXIntent.SavePhoto -> {
                        // SavePhoto uses the bitmap currently previewed in uiState; if there is
                        // none, the result is Failed.
                        val bmp = uiState.image
                        if (bmp == null) {
                            onSetResults(CameraXResultContract.Result.Failed)
                        } else {
                            if (cameraXOption.configuration.additionalSettings.saveToDevice) viewModel.saveImageToGallery(bmp)
                            // With saveToDevice set, the gallery save is requested before the
                            // result is sent. isUsingBackCamera is true only when cameraDirection
                            // is Rear.
                            onSetResults(
                                CameraXResultContract.Result.SuccessPhoto(
                                    photoTaken = PhotoTaken(
                                        bitmap = bmp,
                                        metadata = PhotoTaken.Metadata(isUsingBackCamera = uiState.cameraDirection == CameraPosition.Rear, height = bmp.height, width = bmp.width),
                                        context = context,
                                        quality = cameraXOption.configuration.additionalSettings.compressionPercentage,
                                        maxDimension = cameraXOption.configuration.additionalSettings.maxResolution,
                                        maxSizeKB = cameraXOption.configuration.additionalSettings.maxSize
                                    ),
                                    isAccessoryDevice = cameraXOption.isAccessoryDevice
                                )
                            )
                        }
                    }
                    else -> {}
                }
                viewModel.onIntent(intent)
            }
        )
        PictureSource.PHOTO_LIBRARY -> {
            // The picker returns a null uri when nothing is picked, and that case ends in Failed.
            val launcher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.PickVisualMedia(),
                onResult = { uri ->
                    if (uri != null) {
                        try {
                            // use closes the stream after decoding; any exception from opening or
                            // decoding is caught below and reported as Failed.
                            context.contentResolver.openInputStream(uri).use { stream ->
                                val bmp = BitmapFactory.decodeStream(stream)
                                if (bmp == null) {
                                    onSetResults(CameraXResultContract.Result.Failed)
                                } else {
                                    // The picked bitmap is also pushed into UI state as a preview.
                                    // Library pictures are always reported with isUsingBackCamera
                                    // set to true.
                                    viewModel.onIntent(CameraXIntent.Preview(bmp))
                                    if (cameraXOption.configuration.additionalSettings.saveToDevice) viewModel.saveImageToGallery(bmp)
                                    onSetResults(
                                        CameraXResultContract.Result.SuccessPhoto(
                                            photoTaken = PhotoTaken(
                                                bitmap = bmp,
                                                metadata = PhotoTaken.Metadata(isUsingBackCamera = true, height = bmp.height, width = bmp.width),
                                                context = context,
                                                quality = cameraXOption.configuration.additionalSettings.compressionPercentage,
                                                maxDimension = cameraXOption.configuration.additionalSettings.maxResolution,
                                                maxSizeKB = cameraXOption.configuration.additionalSettings.maxSize
                                            ),
                                            isAccessoryDevice = cameraXOption.isAccessoryDevice
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onSetResults(CameraXResultContract.Result.Failed)
                        }
                    } else {
                        onSetResults(CameraXResultContract.Result.Failed)
                    }
                }
            )
            // Keyed on Unit, so the picker opens once when this branch enters composition and is
            // not reopened on recomposition.
            LaunchedEffect(Unit) {
                launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }
    }
}

/**
 * Stateless screen: draws everything from uiState and sends user actions out as CameraXIntent
 * values; it never changes uiState itself.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraXScreen(
    uiState: CameraXUiState,
    data: OverlayMetaData?,
    modifier: Modifier = Modifier,
    analyzer: ImageAnalysis.Analyzer? = null,
    onIntent: (CameraXIntent) -> Unit
) {
    val config = LocalConfiguration.current
    // capture buttons are hidden for the scanning options
    val showCaptureButtons by remember(uiState) {
        // Capture and approve buttons appear for every option except BarcodeScanner and
        // CreditCard, and also when no option is set yet (null).
        derivedStateOf {
            when (uiState.cameraXOption) {
                is CameraXOption.BarcodeScanner,
                is CameraXOption.CreditCard -> false
                is CameraXOption.CustomOverlay,
                is CameraXOption.Identification,
                is CameraXOption.Photo,
                is CameraXOption.Profile,
                null -> true
            }
        }
    }
    // Null means no capture is pending. A tap stores the takePhoto object here, and that non-null
    // value becomes the key of the capture effect in PreviewCameraView.
    val takePhotoState = remember { mutableStateOf<TakePhoto?>(null) }
    // A fresh object is built on each recomposition, but a capture uses the one stored at tap
    // time. onPhoto forwards the frame as a Photo intent, then clears the state so the next tap
    // stores a new value and triggers another capture.
    val takePhoto = object : TakePhoto {
        override fun onPhoto(image: ImageProxy) {
            onIntent(CameraXIntent.Photo(image))
            takePhotoState.value = null
        }
        // A failed capture clears the request too, so the next tap asks for a new one.
        override fun onError(exception: ImageCaptureException) {
            takePhotoState.value = null
        }
        // Forwards a bitmap as a Preview intent without touching takePhotoState.
        override fun onPreview(bitmap: Bitmap) {
            onIntent(CameraXIntent.Preview(bitmap))
        }
    }
    // Asks for the camera permission when it is not already granted; the effect is keyed on the
    // permission state object, not on its status.
    val permission = rememberPermissionState(Manifest.permission.CAMERA)
    LaunchedEffect(permission) {
        if (permission.status != PermissionStatus.Granted) permission.launchPermissionRequest()
    }
    val showToggleCamera by remember(uiState) {
        derivedStateOf {
            val configuration = uiState.cameraXOption?.configuration
            // The toggle appears only when both cameras are enabled; a missing option or
            // configuration hides it.
            configuration != null && configuration.enableRearCamera && configuration.enableFrontCamera
        }
    }
    val previewImage by remember(uiState) { derivedStateOf { uiState.image } }
    // The flash button is shown only for the rear camera.
    val showRear = uiState.cameraDirection == CameraPosition.Rear
    // Landscape puts the flash and discard buttons in a left column, the preview in the middle
    // taking the remaining width through weight, and the toggle and capture or approve buttons in
    // a right column.
    if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        Row(Modifier.fillMaxSize().background(Color.Black)) {
            Box(Modifier.fillMaxHeight()) {
                if (showRear) FlashButton(Modifier.padding(16.dp), uiState.flashState) { onIntent(CameraXIntent.NextFlashState) }
                if (uiState.image != null) DiscardPictureButton(Modifier.align(Alignment.BottomStart).padding(16.dp)) { onIntent(CameraXIntent.ClearPreview) }
            }
            // The caller's modifier, which carries onSizeChanged, is applied here, so previewSize
            // measures only the preview area and not the button columns.
            PreviewCameraView(modifier.fillMaxWidth().weight(1f), uiState, data, analyzer, takePhotoState.value, previewImage)
            Box(Modifier.fillMaxHeight()) {
                if (showToggleCamera) ToggleCameraButton(Modifier.padding(16.dp)) { onIntent(CameraXIntent.ToggleCamera) }
                if (showCaptureButtons) {
                    // Without a preview the button starts a capture; with one it approves, sending
                    // SavePhoto, which the stateful screen turns into a photo result.
                    if (previewImage == null) TakePictureButton(Modifier.align(Alignment.BottomStart).padding(16.dp)) { takePhotoState.value = takePhoto }
                    else ApprovePictureButton(Modifier.align(Alignment.BottomStart).padding(16.dp)) { onIntent(CameraXIntent.SavePhoto) }
                }
            }
        }
    } else {
        // Portrait places flash and toggle in a top row, the preview in the middle and the discard
        // and capture or approve buttons in a bottom row.
        Column(Modifier.fillMaxSize().background(Color.Black)) {
            Box(Modifier.fillMaxWidth()) {
                if (showRear) FlashButton(Modifier.align(Alignment.CenterStart).padding(16.dp), uiState.flashState) { onIntent(CameraXIntent.NextFlashState) }
                if (showToggleCamera) ToggleCameraButton(Modifier.align(Alignment.CenterEnd).padding(16.dp)) { onIntent(CameraXIntent.ToggleCamera) }
            }
            PreviewCameraView(modifier.fillMaxWidth().weight(1f), uiState, data, analyzer, takePhotoState.value, previewImage)
            Box(Modifier.fillMaxWidth().padding(16.dp)) {
                // Discard is offered whenever a still image is shown, whatever the option.
                if (uiState.image != null) DiscardPictureButton(Modifier.align(Alignment.CenterStart)) { onIntent(CameraXIntent.ClearPreview) }
                if (showCaptureButtons) {
                    if (previewImage == null) TakePictureButton(Modifier.align(Alignment.Center)) { takePhotoState.value = takePhoto }
                    else ApprovePictureButton(Modifier.align(Alignment.Center)) { onIntent(CameraXIntent.SavePhoto) }
                }
            }
        }
    }
}

/**
 * Circular action buttons with no content that differ only in container colour.
 */
@Composable private fun ApprovePictureButton(modifier: Modifier = Modifier, onClick: () -> Unit) { FloatingActionButton(onClick = onClick, modifier = modifier, shape = CircleShape, containerColor = colorResource(R.color.green_fenvotor_switch)) {} }
@Composable private fun DiscardPictureButton(modifier: Modifier = Modifier, onClick: () -> Unit) { FloatingActionButton(onClick = onClick, modifier = modifier, shape = CircleShape, containerColor = colorResource(R.color.fingerprint_background_color)) {} }
@Composable private fun TakePictureButton(modifier: Modifier = Modifier, onClick: () -> Unit) { FloatingActionButton(onClick = onClick, modifier = modifier, shape = CircleShape, containerColor = colorResource(R.color.colorAccent)) {} }
@Composable private fun ToggleCameraButton(modifier: Modifier = Modifier, onClick: () -> Unit) { FloatingActionButton(onClick = onClick, modifier = modifier, shape = CircleShape, containerColor = Color.White) {} }
/**
 * The flash button takes its icon and content description from the current FlashState, defaulting
 * to Auto.
 */
@Composable private fun FlashButton(modifier: Modifier = Modifier, state: FlashState = FlashState.Auto, onClick: () -> Unit) { FloatingActionButton(onClick = onClick, modifier = modifier, shape = CircleShape, containerColor = Color.White) { Icon(painterResource(state.iconId), stringResource(state.descId)) } }

/**
 * The dialog has an empty dismiss handler and no confirm action, so only picking a source moves
 * the flow on; it leaves composition once currentPictureSource is no longer null.
 */
@Composable
private fun PictureSourceSelectionDialog(list: List<PictureSource>, onSelect: (PictureSource) -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        title = {},
        text = {
            Column {
                // One full-width button per entry; an empty list leaves the dialog with nothing to
                // choose.
                list.forEach { item -> TextButton(onClick = { onSelect(item) }, modifier = Modifier.fillMaxWidth()) { Text(when (item) { PictureSource.CAMERA -> stringResource(R.string.camera) ; PictureSource.PHOTO_LIBRARY -> stringResource(R.string.photo_library) }) } }
            }
        }
    )
}

/**
 * Hosts the CameraX controller and shows the live feed, or a still bitmap when one is given, with
 * the option's overlay on top. It also performs a capture whenever it receives a non-null
 * takePhoto.
 */
@Composable
private fun PreviewCameraView(
    modifier: Modifier = Modifier,
    uiState: CameraXUiState,
    data: OverlayMetaData?,
    analyzer: ImageAnalysis.Analyzer? = null,
    takePhoto: TakePhoto? = null,
    bitmap: Bitmap?
) {
    val lifecycle = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Capture callbacks run on this single thread, and it is shut down when the view leaves
    // composition.
    val executor = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(executor) { onDispose { executor.shutdown() } }
    // Created once and bound to the current lifecycle owner, so the camera follows that lifecycle;
    // remember keeps the same controller across recompositions.
    val cameraController = remember { LifecycleCameraController(context).apply { bindToLifecycle(lifecycle) } }

    // The analyzer runs on the main executor. A null analyzer skips the call, so nothing is set on
    // the controller in that case.
    LaunchedEffect(analyzer) { analyzer?.let { cameraController.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(context), it) } }
    LaunchedEffect(uiState.cameraDirection) {
        // Each CameraPosition maps to the matching default CameraSelector, re-applied whenever the
        // direction changes.
        cameraController.cameraSelector = when (uiState.cameraDirection) {
            CameraPosition.Front -> CameraSelector.DEFAULT_FRONT_CAMERA
            CameraPosition.Rear -> CameraSelector.DEFAULT_BACK_CAMERA
        }
    }
    // FlashState.mode is applied as the image capture flash mode, so it affects taken pictures
    // rather than the live feed.
    LaunchedEffect(uiState.flashState) { cameraController.imageCaptureFlashMode = uiState.flashState.mode }

    // Created once and linked to the controller; the AndroidView factory reuses this instance, so
    // switching from a still image back to the live view shows the same view again.
    val previewView = remember { PreviewView(context).apply { controller = cameraController } }

    Box(modifier) {
        // A non-null bitmap replaces the live view with the still image; Overlay is drawn above
        // whichever of the two is shown.
        if (bitmap != null) {
            Image(bitmap = bitmap.asImageBitmap(), contentDescription = "Preview", modifier = Modifier.fillMaxSize())
        } else {
            AndroidView(factory = {
                previewView.apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); clipToOutline = true }
            }, modifier = Modifier.fillMaxSize())
        }
        Overlay(uiState.cameraXOption, data)
    }

    // a non-null callback requests a capture
    LaunchedEffect(takePhoto) {
        // The callback runs on the single-thread executor, so captures are delivered one at a
        // time. A failed capture is handed on too.
        takePhoto?.let { callback ->
            cameraController.takePicture(executor, object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    callback.onPhoto(image)
                }
                override fun onError(exception: ImageCaptureException) {
                    callback.onError(exception)
                }
            })
        }
    }
}

// --- Sample builders ---
@Composable
fun SampleCustomCameraXScreen() {
    // Sample state for the CustomOverlay option with the rear camera; onIntent does nothing, so
    // taps change only local capture state.
    val additional = CameraXConfiguration.AdditionalSettings(
        showOverlay = true,
        customImageUrl = "https://overlays.example/secure/LevelTwoInspection/Images/LevelTwoECIOverlays/JH-DriverSide.svg"
    )
    val configuration = CameraXConfiguration(false, true, additional)
    val option = CameraXOption.CustomOverlay(
        configuration = configuration
    )
    val state = CameraXUiState(
        cameraXOption = option,
        cameraDirection = CameraPosition.Rear
    )
    CameraXScreen(uiState = state, data = null) { /* no-op */ }
}

@Composable
fun SampleProfileCameraXScreen() {
    // Sample with the rear camera disabled and facing front, so neither the toggle nor the flash
    // button is shown.
    val option = CameraXOption.Profile(
        configuration = CameraXConfiguration(enableRearCamera = false)
    )
    // Direction is set explicitly to Front here; the stateless screen does not derive it from the
    // configuration.
    val state = CameraXUiState(
        cameraXOption = option,
        cameraDirection = CameraPosition.Front
    )
    CameraXScreen(uiState = state, data = null) { /* no-op */ }
}

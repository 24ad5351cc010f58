/*
 * Shows the front camera preview with a capture button and, when debug is on, a stack of debug
 * overlays drawn from analysis results. The first overload connects everything to a view model: it
 * reads the view model's state and passes its update methods as callbacks. The second overload
 * builds the camera controller, preview view and analyzer. Camera frames go to the analyzer, its
 * face, mesh, object and segmentation results go back through the callbacks, and the state that
 * comes back decides the overlays and the debug button label. The screen width and the preview's
 * bounds are also sent to the view model.
 */
package com.fenvotor.android.myuhaul.core.component.mlkit

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.facemesh.FaceMesh
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.segmentation.SegmentationMask
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.mlkit.debugdrawers.DebugDrawer

/**
 * Show a Compose layout with the current camera view and a capture button,
 * plus the debug drawers if debug is enabled in the UI.
 */
@Composable
internal fun FaceDetectionPreview(
    takePhoto: (Bitmap?) -> Unit,
    modifier: Modifier = Modifier,
    model: FaceDetectionViewModel = viewModel()
) {
    // Collecting as state makes this recompose whenever the view model publishes a new state, so
    // the overlays follow the latest results.
    val state by model.state.collectAsState()
    // Converts the screen width from dp to pixels using the current density; for example, 400 dp
    // at density 2.5 gives 1000 px.
    val screenWidth = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp.toPx()
    }
    // Keyed on the width, so the update runs on first composition and again only when the pixel
    // width changes.
    LaunchedEffect(screenWidth) {
        model.updateScreenWidth(screenWidth)
    }

    // Passing toggleDebug as onClose means the debug toggle button is always shown on this path.
    FaceDetectionPreview(
        takePhoto = takePhoto,
        faceDetectionUiState = state,
        onFaceUpdate = model::updateFace,
        onFaceMeshUpdate = model::updateFaceMesh,
        onObjectUpdate = model::updateObjects,
        onCameraSize = model::updateCameraSize,
        onSelfieUpdate = model::updateSelfie,
        modifier = modifier,
        onClose = model::toggleDebug
    )
}

@Composable
internal fun FaceDetectionPreview(
    takePhoto: (Bitmap?) -> Unit,
    faceDetectionUiState: FaceDetectionUiState,
    onFaceUpdate: (List<Face>) -> Unit,
    onFaceMeshUpdate: (FaceMesh?) -> Unit,
    onObjectUpdate: (List<DetectedObject>) -> Unit,
    onCameraSize: (Rect) -> Unit,
    onSelfieUpdate: (SegmentationMask, Matrix) -> Unit,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Remembered, so one analyzer is kept across recompositions, together with the callbacks it
    // got on first composition.
    val selfieAnalyzer = remember {
        SelfieAnalyzer(
            onSelfieUpdate,
            onFaceUpdate,
            onFaceMeshUpdate,
            onObjectUpdate
        )
    }
    // Created once and bound to the lifecycle owner, so the camera follows that owner's lifecycle.
    // The analyzer runs on the main executor, so its callbacks run on the UI thread.
    val cameraController = remember {
        LifecycleCameraController(context).apply {
            bindToLifecycle(lifecycleOwner)
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            setImageAnalysisAnalyzer(
                ContextCompat.getMainExecutor(context),
                selfieAnalyzer
            )
        }
    }
    // The analyzer gets a reference to the same remembered view that the controller renders into.
    val previewView = remember {
        PreviewView(context).apply {
            selfieAnalyzer.previewView = this
            controller = cameraController
        }
    }

    // On every layout pass, the box's root-relative bounds are reported as an integer Rect; toInt
    // truncates, so a left edge of 12.7 becomes 12.
    Box(modifier = modifier.onGloballyPositioned { layoutCoors ->
        val bound = layoutCoors.boundsInRoot()
        onCameraSize(Rect(bound.left.toInt(), bound.top.toInt(), bound.right.toInt(), bound.bottom.toInt()))
    }, contentAlignment = Alignment.TopStart) {
        // The factory returns the remembered view instead of making a new one, so the analyzer,
        // the controller and the capture button all share a single PreviewView.
        AndroidView(
            factory = {
                previewView.apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            },
            modifier = Modifier
                .fillMaxSize()
        )

        // The click sends the preview's current bitmap, which PreviewView can return as null
        // before a frame has been displayed.
        FenvotorButton(
            modifier = Modifier
                .padding(end = 8.dp, bottom = 16.dp)
                .align(Alignment.BottomCenter),
            enabled = true,
            onClick = {
                takePhoto(previewView.bitmap)
            },
            content = ComposableSingletonsFaceDetectionPreview.`lambda$1914615904`,
        )

        if (faceDetectionUiState.enableDebug) {
          // draw debug state
          val textMeasurer = rememberTextMeasurer()
          Box(Modifier.fillMaxSize()) {
            // Each drawer gets its own full-size Canvas. They are stacked in list order, so later
            // drawers paint on top.
            for (drawer: DebugDrawer in faceDetectionUiState.debugDrawers)
              Canvas(Modifier.fillMaxSize(), drawer.getDrawScope(textMeasurer))
          }
        }
        // The toggle appears only when a close callback is supplied.
        if (onClose != null) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
            ) {
                Button(onClick = onClose) {
                  // The label is the action a tap will take, based on the current debug flag.
                  Text(if (faceDetectionUiState.enableDebug) "Disable debug" else "Enabled debug")
                }
            }
        }
    }
}

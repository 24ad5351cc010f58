package com.fenvotor.android.myuhaul.core.component.mlkit

import android.graphics.Matrix
import android.graphics.Rect
import androidx.lifecycle.ViewModel
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.facemesh.FaceMesh
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.segmentation.SegmentationMask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FaceDetectionViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(FaceDetectionUiState())
    val state: StateFlow<FaceDetectionUiState> = _uiState.asStateFlow()

    fun updateSelfie(segmentationMask: SegmentationMask, matrix: Matrix) {
        // Retry until the new state is set on top of an unchanged current state.
        while (true) {
            val stateFlow = _uiState
            val current = stateFlow.value
            // i() stores the copy only if the value still equals current. A false return means
            // another update landed first, so the loop retries on the fresh value without losing
            // that update.
            if (stateFlow.compareAndSet(
                    current,
                    current.copy(segmentationMask = segmentationMask, matrix = matrix),
                )
            ) return
        }
    }

    /**
     * Same retry as updateSelfie; each update changes only its own field and keeps the others.
     */
    fun updateFace(faces: List<Face>) {
        while (true) {
            val stateFlow = _uiState
            val current = stateFlow.value
            if (stateFlow.compareAndSet(current, current.copy(faces = faces))) return
        }
    }

    fun updateFaceMesh(faceMesh: FaceMesh?) {
        while (true) {
            val stateFlow = _uiState
            val current = stateFlow.value
            if (stateFlow.compareAndSet(current, current.copy(faceMesh = faceMesh))) return
        }
    }

    fun updateObjects(detectedObjects: List<DetectedObject>) {
        while (true) {
            val stateFlow = _uiState
            val current = stateFlow.value
            if (stateFlow.compareAndSet(current, current.copy(detectedObjects = detectedObjects))) return
        }
    }

    /**
     * Until this is called, cameraRect is empty and faceInFrame stays false.
     */
    fun updateCameraSize(rect: Rect) {
        while (true) {
            val stateFlow = _uiState
            val current = stateFlow.value
            if (stateFlow.compareAndSet(current, current.copy(cameraRect = rect))) return
        }
    }

    fun updateScreenWidth(width: Float) {
        while (true) {
            val stateFlow = _uiState
            val current = stateFlow.value
            if (stateFlow.compareAndSet(current, current.copy(screenWidth = width))) return
        }
    }

    fun toggleDebug() {
        while (true) {
            val stateFlow = _uiState
            val current = stateFlow.value
            // Reads the value again; if it differs from current, i() fails and the loop retries.
            val enableDebug = _uiState.value.enableDebug.not()
            if (stateFlow.compareAndSet(current, current.copy(enableDebug = enableDebug))) return
        }
    }

}

package com.fenvotor.android.myuhaul.core.component.mlkit

import Rl.J0_2
import Rl.L0_2
import Rl.r0_2
import Rl.t0_2
import Rl.v_2
import android.graphics.Matrix
import android.graphics.Rect
import androidx.lifecycle.ViewModel

internal class FaceDetectionViewModel : ViewModel() {

    private val _uiState: r0_2 = v_2.c(FaceDetectionUiState())
    val state: J0_2 = t0_2(_uiState)

    fun updateSelfie(segmentationMask: Ud.a_2, matrix: Matrix) {
        // Retry until the new state is set on top of an unchanged current state.
        while (true) {
            val stateFlow = _uiState as L0_2
            val current = stateFlow.value
            // i() stores the copy only if the value still equals current. A false return means
            // another update landed first, so the loop retries on the fresh value without losing
            // that update.
            if (stateFlow.i(
                    current,
                    (current as FaceDetectionUiState).copy(segmentationMask = segmentationMask, matrix = matrix),
                )
            ) return
        }
    }

    /**
     * Same retry as updateSelfie; each update changes only its own field and keeps the others.
     */
    fun updateFace(faces: List<Id.a_2>) {
        while (true) {
            val stateFlow = _uiState as L0_2
            val current = stateFlow.value
            if (stateFlow.i(current, (current as FaceDetectionUiState).copy(faces = faces))) return
        }
    }

    fun updateFaceMesh(faceMesh: Kd.a_2?) {
        while (true) {
            val stateFlow = _uiState as L0_2
            val current = stateFlow.value
            if (stateFlow.i(current, (current as FaceDetectionUiState).copy(faceMesh = faceMesh))) return
        }
    }

    fun updateObjects(detectedObjects: List<Qd.b_2>) {
        while (true) {
            val stateFlow = _uiState as L0_2
            val current = stateFlow.value
            if (stateFlow.i(current, (current as FaceDetectionUiState).copy(detectedObjects = detectedObjects))) return
        }
    }

    /**
     * Until this is called, cameraRect is empty and faceInFrame stays false.
     */
    fun updateCameraSize(rect: Rect) {
        while (true) {
            val stateFlow = _uiState as L0_2
            val current = stateFlow.value
            if (stateFlow.i(current, (current as FaceDetectionUiState).copy(cameraRect = rect))) return
        }
    }

    fun updateScreenWidth(width: Float) {
        while (true) {
            val stateFlow = _uiState as L0_2
            val current = stateFlow.value
            if (stateFlow.i(current, (current as FaceDetectionUiState).copy(screenWidth = width))) return
        }
    }

    fun toggleDebug() {
        while (true) {
            val stateFlow = _uiState as L0_2
            val current = stateFlow.value
            // Reads the value again; if it differs from current, i() fails and the loop retries.
            val enableDebug = ((_uiState as L0_2).value as FaceDetectionUiState).enableDebug.not()
            if (stateFlow.i(current, (current as FaceDetectionUiState).copy(enableDebug = enableDebug))) return
        }
    }

}

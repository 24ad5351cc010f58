// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, Google Maven only): only the
// members the app calls. There is no detection model on the JVM: the detector finds no faces.
package com.google.mlkit.vision.face

import android.graphics.PointF
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

class Face(val boundingBox: Rect, private val landmarks: Map<Int, FaceLandmark> = emptyMap()) {
    fun getLandmark(landmarkType: Int): FaceLandmark? = landmarks[landmarkType]
}

class FaceLandmark(val landmarkType: Int, val position: PointF) {
    companion object {
        const val MOUTH_BOTTOM = 0
        const val LEFT_CHEEK = 1
        const val LEFT_EAR = 3
        const val LEFT_EYE = 4
        const val MOUTH_LEFT = 5
        const val NOSE_BASE = 6
        const val RIGHT_CHEEK = 7
        const val RIGHT_EAR = 9
        const val RIGHT_EYE = 10
        const val MOUTH_RIGHT = 11
    }
}

class FaceDetectorOptions private constructor() {
    class Builder {
        fun build() = FaceDetectorOptions()
    }
}

interface FaceDetector : AutoCloseable {
    fun process(image: InputImage): Task<List<Face>>
}

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = object : FaceDetector {
        override fun process(image: InputImage): Task<List<Face>> = Tasks.forResult(emptyList())
        override fun close() = Unit
    }
}

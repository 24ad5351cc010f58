// Stand-in for ML Kit face mesh detection (com.google.mlkit:face-mesh-detection, Google Maven only):
// only the members the app calls. There is no mesh model on the JVM: the detector finds no mesh.
package com.google.mlkit.vision.facemesh

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.PointF3D

class FaceMeshPoint(val index: Int, val position: PointF3D)

class FaceMesh(val boundingBox: Rect, val allPoints: List<FaceMeshPoint>)

interface FaceMeshDetector : AutoCloseable {
    fun process(image: InputImage): Task<List<FaceMesh>>
}

object FaceMeshDetection {
    @JvmStatic
    fun getClient(): FaceMeshDetector = object : FaceMeshDetector {
        override fun process(image: InputImage): Task<List<FaceMesh>> = Tasks.forResult(emptyList())
        override fun close() = Unit
    }
}

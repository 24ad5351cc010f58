package com.fenvotor.android.myuhaul.core.component.mlkit

import android.graphics.Matrix
import android.graphics.Rect
import com.fenvotor.android.myuhaul.core.component.mlkit.debugdrawers.DebugDrawer
import com.fenvotor.android.myuhaul.core.component.mlkit.debugdrawers.FaceDebugDrawer
import com.fenvotor.android.myuhaul.core.component.mlkit.debugdrawers.FaceMeshDebugDrawer
import com.fenvotor.android.myuhaul.core.component.mlkit.debugdrawers.ObjectDebugDrawer
import com.fenvotor.android.myuhaul.core.component.mlkit.debugdrawers.SeflieDebugDrawer
import com.fenvotor.android.myuhaul.core.extension.checkIntersects
import com.fenvotor.android.myuhaul.core.extension.isAbove
import com.fenvotor.android.myuhaul.core.extension.isBelow
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.facemesh.FaceMesh
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.segmentation.SegmentationMask

/**
 * Immutable snapshot: each update copies it, so the lazy blockers list is computed at most once
 * per instance.
 */
internal data class FaceDetectionUiState(
    val enableDebug: Boolean = false,
    private val faces: List<Face> = emptyList(),
    private val faceMesh: FaceMesh? = null,
    private val detectedObjects: List<DetectedObject> = emptyList(),
    private val segmentationMask: SegmentationMask? = null,
    private val cameraRect: Rect = Rect(),
    private val matrix: Matrix? = null,
    private val screenWidth: Float = 0.0f,
) {

    val debugDrawers: List<DebugDrawer>
        get() {
            // Empty whenever debug is off, even if detections exist.
            if (enableDebug.not()) return emptyList()
            val drawers = mutableListOf<DebugDrawer>()
            // The selfie drawer needs both the mask and its matrix; if either is missing, no
            // selfie drawer is added.
            if (segmentationMask != null && matrix != null) {
                drawers.add(
                    SeflieDebugDrawer(
                        segmentationMask = segmentationMask,
                        matrix = matrix,
                        screenWidth = screenWidth,
                    )
                )
            }
            if (faceMesh != null) {
                drawers.add(FaceMeshDebugDrawer(faceMesh = faceMesh))
            }
            faces.firstOrNull()?.let { face ->
                drawers.add(FaceDebugDrawer(face = face))
            }
            // Added whenever debug is on, even with an empty object list.
            drawers.add(ObjectDebugDrawer(detectedObjects = detectedObjects))
            return drawers
        }

    /**
     * Requires both a face and a mesh, not just one.
     */
    val faceDetected: Boolean
        get() = faces.isNotEmpty() && faceMesh != null

    /**
     * Only the first face is tested, and its box must lie fully inside cameraRect. The default
     * empty Rect contains nothing, so this is false until a camera size is set.
     */
    val faceInFrame: Boolean
        get() = faces.firstOrNull()?.boundingBox?.let { faceRect -> cameraRect.contains(faceRect) } ?: false

    val faceIsBlocked: Boolean
        get() = blockers.isNotEmpty()

    /**
     * Empty when there is no face. Each object adds at most one blocker, so duplicates can occur,
     * such as two Unknown entries.
     */
    val blockers: List<Blocker> by lazy {
        val rect = faces.firstOrNull()?.boundingBox ?: return@lazy emptyList()
        buildList {

            if (faces.size > 1) add(Blocker.MultiPeople)

            detectedObjects.forEach {
                val vto = it.boundingBox
                // Order matters: full coverage wins over partial overlap, and an object inside the
                // face box counts as glasses before the hat and clothes checks.
                if (vto.contains(rect)) {
                    // the face is totally covered by a big object
                    // how to check if this object is a person?
                    add(Blocker.FaceBlocked)
                } else if (rect.checkIntersects(vto)) {
                    // the face is slightly covered by something
                    // continue checking
                    val blocker = when {
                        rect.contains(vto) -> Blocker.Glasses
                        vto.isAbove(rect) && containsCategory(it, "Fashion good") -> Blocker.Hat
                        vto.isBelow(rect) && containsCategory(it, "Fashion good") -> Blocker.Clothes
                        else -> Blocker.Unknown
                    }
                    add(blocker)
                }
            }
        }
    }
}

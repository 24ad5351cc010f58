/*
 * Checks how FaceDetectionUiState turns ML Kit detected objects into selfie blockers. Each object
 * is judged by where its box sits relative to the single face box at 100..200 and by its label.
 * The test also checks that the face counts as inside the camera frame.
 */
package com.fenvotor.android.myuhaul.core.component.mlkit

import android.graphics.Rect
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.objects.DetectedObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaceDetectionUiStateTest {
    /**
     * Every object gets one label at confidence 0.9, defaulting to "Home good", so only the box
     * and the label vary between cases.
     */
    private fun obj(l: Int, t: Int, r: Int, b: Int, label: String = "Home good") =
        DetectedObject(Rect(l, t, r, b), null, listOf(DetectedObject.Label(label, 0.9f, 0)))

    @Test
    fun selfieBlockersFollowWhereObjectsSitAroundTheFace() {
        val state = FaceDetectionUiState(
            faces = listOf(Face(Rect(100, 100, 200, 200))),
            detectedObjects = listOf(
                obj(0, 0, 300, 300),                      // covers the whole face
                obj(120, 130, 180, 150),                  // inside the face box
                obj(90, 40, 210, 130, "Fashion good"),    // overlaps from above
                obj(80, 180, 220, 300, "Fashion good"),   // overlaps from below
                obj(90, 150, 130, 170),                   // overlaps, not clothing
                obj(400, 400, 450, 450),                  // elsewhere in the frame
            ),
            cameraRect = Rect(0, 0, 500, 500),
        )

        // The expected blockers follow the objects' order: the enclosing box gives FaceBlocked,
        // the inner box gives Glasses, and clothing crossing the face's top edge (bottom 130)
        // gives Hat. Clothing crossing its bottom edge (top 180) gives Clothes, and the box at
        // 400..450 adds nothing.
        assertEquals(
            listOf(Blocker.FaceBlocked, Blocker.Glasses, Blocker.Hat, Blocker.Clothes, Blocker.Unknown),
            state.blockers,
        )
        assertEquals(true, state.faceInFrame)
    }
}

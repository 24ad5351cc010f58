package com.fenvotor.android.myuhaul.core.component.mlkit.debugdrawers

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import com.google.mlkit.vision.segmentation.SegmentationMask
import com.fenvotor.android.myuhaul.core.component.mlkit.applyMatrix
import com.fenvotor.android.myuhaul.core.component.mlkit.centerCorrection
import com.fenvotor.android.myuhaul.core.component.mlkit.toBitmap

/**
 * [DebugDrawer] Used for drawing a segmentation mask.
 */
internal class SeflieDebugDrawer(
    private val segmentationMask: SegmentationMask,
    private val matrix: Matrix,
    private val screenWidth:Float=0f
) : DebugDrawer {


    /**
     * getUser runs inside the lambda, so the mask bitmap is rebuilt on every draw. It is drawn at
     * the surface origin.
     */
    override fun getDrawScope(textMeasurer: TextMeasurer): DrawScope.() -> Unit = {
        drawImage(image = getUser().asImageBitmap())
    }

    /**
     * Steps run in order: mask to bitmap, then matrix, then centerCorrection with screenWidth,
     * which defaults to 0f.
     */
    private fun getUser(): Bitmap {

        return segmentationMask.toBitmap().applyMatrix(
            matrix
        ).centerCorrection(screenWidth)
    }
}

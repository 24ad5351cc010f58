package com.fenvotor.android.myuhaul.core.component.mlkit.debugdrawers

import android.graphics.Rect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceLandmark
import com.fenvotor.android.myuhaul.core.extension.toOffset

/**
 * [DebugDrawer] Used for drawing on captured/detected faces.
 */
internal class FaceDebugDrawer(
    face: Face,
    private val drawRadius: Float = 10f,
    private val boundingStrokeWidth: Float = 4f,
    private val mouthColor: Color = Color.Green,
    private val eyeColor: Color = Color.Blue,
    private val earColor: Color = Color.Cyan,
    private val cheekColor: Color = Color.Red,
    private val noseColor: Color = Color.Magenta,
    private val boundingBoxColor: Color = Color.Black,
) : DebugDrawer {
    /**
     * The box and landmarks are captured once here, so one drawer always shows a single detection
     * result. Coordinates are drawn unscaled, so the surface must share the detector's image
     * coordinate space.
     */
    private val boundingBox: Rect = face.boundingBox
    /**
     * ML Kit returns null for a landmark it did not detect. Each null is skipped when drawing, so
     * missing landmarks leave gaps instead of failing.
     */
    private val mouthBottom = face.getLandmark(FaceLandmark.MOUTH_BOTTOM)
    private val mouthRight = face.getLandmark(FaceLandmark.MOUTH_RIGHT)
    private val mouthLeft = face.getLandmark(FaceLandmark.MOUTH_LEFT)
    private val eyeRight = face.getLandmark(FaceLandmark.RIGHT_EYE)
    private val eyeLeft = face.getLandmark(FaceLandmark.LEFT_EYE)
    private val earRight = face.getLandmark(FaceLandmark.RIGHT_EAR)
    private val earLeft = face.getLandmark(FaceLandmark.LEFT_EAR)
    private val cheekRight = face.getLandmark(FaceLandmark.RIGHT_CHEEK)
    private val cheekLeft = face.getLandmark(FaceLandmark.LEFT_CHEEK)
    private val nose = face.getLandmark(FaceLandmark.NOSE_BASE)

    /**
     * Landmarks are drawn first, each as a circle of radius drawRadius in its group colour. The
     * box is drawn last as four lines from top-left clockwise, so its edges paint over any circle
     * they cross.
     */
    override fun getDrawScope(textMeasurer: TextMeasurer): DrawScope.() -> Unit = {
        mouthBottom?.position?.toOffset()?.let { position ->
            drawCircle(mouthColor, drawRadius, position)
        }
        mouthRight?.position?.toOffset()?.let { position ->
            drawCircle(mouthColor, drawRadius, position)
        }
        mouthLeft?.position?.toOffset()?.let { position ->
            drawCircle(mouthColor, drawRadius, position)
        }
        eyeRight?.position?.toOffset()?.let { position ->
            drawCircle(eyeColor, drawRadius, position)
        }
        eyeLeft?.position?.toOffset()?.let { position ->
            drawCircle(eyeColor, drawRadius, position)
        }
        earRight?.position?.toOffset()?.let { position ->
            drawCircle(earColor, drawRadius, position)
        }
        earLeft?.position?.toOffset()?.let { position ->
            drawCircle(earColor, drawRadius, position)
        }
        cheekRight?.position?.toOffset()?.let { position ->
            drawCircle(cheekColor, drawRadius, position)
        }
        cheekLeft?.position?.toOffset()?.let { position ->
            drawCircle(cheekColor, drawRadius, position)
        }
        nose?.position?.toOffset()?.let { position ->
            drawCircle(noseColor, drawRadius, position)
        }
        drawLine(
            color = boundingBoxColor,
            start = Offset(boundingBox.left.toFloat(), boundingBox.top.toFloat()),
            end = Offset(boundingBox.right.toFloat(), boundingBox.top.toFloat()),
            strokeWidth = boundingStrokeWidth,
        )
        drawLine(
            color = boundingBoxColor,
            start = Offset(boundingBox.right.toFloat(), boundingBox.top.toFloat()),
            end = Offset(boundingBox.right.toFloat(), boundingBox.bottom.toFloat()),
            strokeWidth = boundingStrokeWidth,
        )
        drawLine(
            color = boundingBoxColor,
            start = Offset(boundingBox.right.toFloat(), boundingBox.bottom.toFloat()),
            end = Offset(boundingBox.left.toFloat(), boundingBox.bottom.toFloat()),
            strokeWidth = boundingStrokeWidth,
        )
        drawLine(
            color = boundingBoxColor,
            start = Offset(boundingBox.left.toFloat(), boundingBox.bottom.toFloat()),
            end = Offset(boundingBox.left.toFloat(), boundingBox.top.toFloat()),
            strokeWidth = boundingStrokeWidth,
        )
    }
}

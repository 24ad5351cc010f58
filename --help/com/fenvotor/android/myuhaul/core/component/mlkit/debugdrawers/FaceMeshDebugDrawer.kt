package com.fenvotor.android.myuhaul.core.component.mlkit.debugdrawers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import com.google.mlkit.vision.facemesh.FaceMesh

/**
 * [DebugDrawer] Used for drawing on captured or detected face meshes.
 */
internal class FaceMeshDebugDrawer(private val faceMesh: FaceMesh) : DebugDrawer {
    /**
     * Each mesh point is drawn at its x and y only, with z ignored. Points go first so the box
     * lines paint over them. The lines pass no strokeWidth and use drawLine's hairline default.
     */
    override fun getDrawScope(textMeasurer: TextMeasurer): DrawScope.() -> Unit = {
        faceMesh.allPoints.forEach { point ->
            drawCircle(
                color = Color.Yellow,
                radius = 5f,
                center =
                    Offset(
                        point.position.x,
                        point.position.y,
                    ),
            )
        }

        drawLine(
            color = Color.Black,
            start = Offset(faceMesh.boundingBox.left.toFloat(), faceMesh.boundingBox.top.toFloat()),
            end = Offset(faceMesh.boundingBox.right.toFloat(), faceMesh.boundingBox.top.toFloat()),
        )
        drawLine(
            color = Color.Black,
            start = Offset(faceMesh.boundingBox.right.toFloat(), faceMesh.boundingBox.top.toFloat()),
            end = Offset(faceMesh.boundingBox.right.toFloat(), faceMesh.boundingBox.bottom.toFloat()),
        )
        drawLine(
            color = Color.Black,
            start = Offset(faceMesh.boundingBox.right.toFloat(), faceMesh.boundingBox.bottom.toFloat()),
            end = Offset(faceMesh.boundingBox.left.toFloat(), faceMesh.boundingBox.bottom.toFloat()),
        )
        drawLine(
            color = Color.Black,
            start = Offset(faceMesh.boundingBox.left.toFloat(), faceMesh.boundingBox.bottom.toFloat()),
            end = Offset(faceMesh.boundingBox.left.toFloat(), faceMesh.boundingBox.top.toFloat()),
        )
    }
}

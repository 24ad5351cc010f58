package com.fenvotor.android.myuhaul.core.component.mlkit.debugdrawers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import com.google.mlkit.vision.objects.DetectedObject

/**
 * [DebugDrawer] Used for drawing on captured/detected objects.
 */
internal class ObjectDebugDrawer(private val detectedObjects: List<DetectedObject>) : DebugDrawer {
    /**
     * One outline and one label block are drawn per object, in list order, so later objects paint
     * over earlier ones. An empty list draws nothing.
     */
    override fun getDrawScope(textMeasurer: TextMeasurer): DrawScope.() -> Unit = {
        detectedObjects.forEach { detectedObject ->
            // Draw Bounding Box
            drawLine(
                color = Color.Red,
                start =
                    Offset(
                        detectedObject.boundingBox.left.toFloat(),
                        detectedObject.boundingBox.top.toFloat(),
                    ),
                end =
                    Offset(
                        detectedObject.boundingBox.right.toFloat(),
                        detectedObject.boundingBox.top.toFloat(),
                    ),
                strokeWidth = 6f,
            )
            drawLine(
                color = Color.Red,
                start =
                    Offset(
                        detectedObject.boundingBox.right.toFloat(),
                        detectedObject.boundingBox.top.toFloat(),
                    ),
                end =
                    Offset(
                        detectedObject.boundingBox.right.toFloat(),
                        detectedObject.boundingBox.bottom.toFloat(),
                    ),
                strokeWidth = 6f,
            )
            drawLine(
                color = Color.Red,
                start =
                    Offset(
                        detectedObject.boundingBox.right.toFloat(),
                        detectedObject.boundingBox.bottom.toFloat(),
                    ),
                end =
                    Offset(
                        detectedObject.boundingBox.left.toFloat(),
                        detectedObject.boundingBox.bottom.toFloat(),
                    ),
                strokeWidth = 6f,
            )
            drawLine(
                color = Color.Red,
                start =
                    Offset(
                        detectedObject.boundingBox.left.toFloat(),
                        detectedObject.boundingBox.bottom.toFloat(),
                    ),
                end =
                    Offset(
                        detectedObject.boundingBox.left.toFloat(),
                        detectedObject.boundingBox.top.toFloat(),
                    ),
                strokeWidth = 6f,
            )

            // Draw Additional Info (Text)
            detectedObject.labels
                .joinToString(separator = "\n") { "${it.text}: ${it.confidence}" }
                .takeIf { it.isNotBlank() }?.let { text ->
                    val start =
                        Offset(
                            detectedObject.boundingBox.centerX() - textMeasurer.measure(text).size.width / 2f,
                            detectedObject.boundingBox.centerY().toFloat(),
                        )
                    // Labels are joined one per line as "text: confidence". With no labels the
                    // string is blank and nothing is drawn. The text is centred horizontally on
                    // the box by subtracting half its measured width, and its top sits at the
                    // box's vertical centre, so it hangs below the middle. For example, centerX
                    // 200 and a text width of 80 give x = 160.
                    drawText(
                        textMeasurer = textMeasurer,
                        text = text,
                        style = TextStyle.Default.copy(color = Color.Green),
                        topLeft = start,
                    )
                }
        }
    }
}

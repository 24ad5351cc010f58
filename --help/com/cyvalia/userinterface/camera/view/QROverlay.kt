package com.cyvalia.userinterface.camera.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View

/**
 * Four white corner brackets around a centred square, for framing a QR code.
 */
class QROverlay : View {

    private val paint = Paint()

    /**
     * Delegates so the paint colour and stroke are always set.
     */
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, set: AttributeSet?, defStyle: Int = 0) : super(context, set, defStyle) {
        paint.color = LINE_COLOR
        paint.strokeWidth = LINE_STROKE_WIDTH
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, set: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, set, defStyle, defStyleRes) {
        paint.color = LINE_COLOR
        paint.strokeWidth = LINE_STROKE_WIDTH
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Getting the final inner square size, 70% of the smaller dimension (width/height).
        val side = Math.min(width, height) * SQUARE_WIDTH_TO_SCREEN_RATIO
        // The overlay is drawn from 4 individual corners and so we need to know their position and rough length
        val cornerPointStartX = (width/2f) - (side/2f)
        // Each bracket arm is 30% of the side: 162 + 226.8 = 388.8.
        val cornerX1 = cornerPointStartX + (side * LINE_LENGTH_RATIO)
        val cornerX2 = (cornerPointStartX + side) - (side * LINE_LENGTH_RATIO)
        val cornerPointStartY = (height/2f) - (side/2f)
        // Horizontal lines are shifted inwards by half the stroke so they stay inside the square
        val cornerPointTopY = cornerPointStartY + (paint.strokeWidth/2f)
        val cornerPointEndY = (cornerPointStartY + side) - (paint.strokeWidth/2f)
        // Vertical arms are not inset by half the stroke, unlike the horizontal ones.
        val cornerY1 = cornerPointStartY + (side * LINE_LENGTH_RATIO)
        val cornerY2 = (cornerPointStartY + side) - (side * LINE_LENGTH_RATIO)

        // Drawing the top left corner
        canvas.drawLine(cornerPointStartX, cornerPointTopY, cornerX1, cornerPointTopY, paint)
        // Arms meet at the square's corner; the horizontal arm sits half a stroke lower.
        canvas.drawLine(cornerPointStartX, cornerPointStartY, cornerPointStartX, cornerY1, paint)

        // Drawing the top right corner
        canvas.drawLine(cornerPointStartX + side, cornerPointTopY, cornerX2, cornerPointTopY, paint)
        canvas.drawLine(cornerPointStartX + side, cornerPointStartY, cornerPointStartX + side, cornerY1, paint)

        // Drawing the bottom left corner
        canvas.drawLine(cornerPointStartX, cornerPointEndY, cornerX1, cornerPointEndY, paint)
        canvas.drawLine(cornerPointStartX, cornerPointStartY + side, cornerPointStartX, cornerY2, paint)

        // Drawing the bottom right corner
        canvas.drawLine(cornerPointStartX + side, cornerPointEndY, cornerX2, cornerPointEndY, paint)
        canvas.drawLine(cornerPointStartX + side, cornerPointStartY + side, cornerPointStartX + side, cornerY2, paint)
    }

    companion object {
        private const val SQUARE_WIDTH_TO_SCREEN_RATIO = 0.7f
        private const val LINE_LENGTH_RATIO = 0.3f
        private const val LINE_COLOR = Color.WHITE
        private const val LINE_STROKE_WIDTH = 10F
    }
}

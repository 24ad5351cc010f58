package com.cyvalia.userinterface.camera.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View

/**
 * White framing guides: when rotated, full-height side lines with short corner ticks; otherwise,
 * full-width top and bottom lines with short ticks.
 */
class IdentificationOverlay : View {

    private val paint = Paint()
    var rotated = false

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, set: AttributeSet?, defStyle: Int = 0) : super(context, set, defStyle)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, set: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, set, defStyle, defStyleRes)

    override fun draw(canvas: Canvas) {
        // draw() rather than onDraw(), so the lines are painted after the view's own content.
        super.draw(canvas)

        paint.color = Color.WHITE
        paint.strokeWidth = 10F

        if (rotated) {
            // Inset 10% on every side. For 1000 x 2000 the section is x 100 to 900, y 200 to 1800.
            val section = RectF(
                width.toFloat() * LINE_LENGTH_RATIO,
                height.toFloat() * LINE_LENGTH_RATIO,
                width.toFloat() - (width.toFloat() * LINE_LENGTH_RATIO),
                height.toFloat() - (height.toFloat() * LINE_LENGTH_RATIO))

            canvas.drawLine(section.left, section.top, section.left, section.bottom, paint)

            // width - section.left equals section.right, since the inset is symmetric.
            canvas.drawLine(width - section.left, section.top, width - section.left, section.bottom, paint)

            // 30% of the section width: (1000 - 100 - 100) * 0.3 = 240.
            val lineLength = ((width - section.left - section.left) * 0.3f)

            canvas.drawLine(section.left, section.top, section.left + lineLength, section.top, paint)

            canvas.drawLine(section.left, section.bottom, section.left + lineLength, section.bottom, paint)

            canvas.drawLine(width - section.left , section.top, section.right - lineLength, section.top, paint)

            canvas.drawLine(width - section.left , section.bottom, section.right - lineLength, section.bottom, paint)
        } else {
            // Inset 10% horizontally and 25% vertically. For 1000 x 2000 the section is y 500 to
            // 1500.
            val section = RectF(
                width.toFloat() * LINE_LENGTH_RATIO,
                height.toFloat() * LINE_LENGTH_HEIGHT_RATIO,
                width.toFloat() - (width.toFloat() * LINE_LENGTH_RATIO),
                height.toFloat() - (height.toFloat() * LINE_LENGTH_HEIGHT_RATIO))

            canvas.drawLine(section.left, section.bottom, section.right, section.bottom, paint)

            canvas.drawLine(section.left, section.top, section.right, section.top, paint)

            // 20% of the section height: (2000 - 500 - 500) * 0.2 = 200.
            val lineLength = ((height - section.top - section.top) * 0.2f)

            canvas.drawLine(section.left, section.top, section.left, section.top + lineLength, paint)

            canvas.drawLine(section.right, section.top, section.right, section.top + lineLength, paint)

            canvas.drawLine(section.left, section.bottom, section.left, section.bottom - lineLength, paint)

            canvas.drawLine(section.right, section.bottom, section.right, section.bottom - lineLength, paint)
        }

    }

    companion object {
        /**
         * Fraction inset from each edge, not a line length.
         */
        private const val LINE_LENGTH_RATIO = 0.1f
        private const val LINE_LENGTH_HEIGHT_RATIO = 0.25f
    }
}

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
 * Dims everything outside a central window and draws a white guide line across it.
 */
class BarcodeOverlay : View {

    private val paint = Paint()
    var rotated = false

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, set: AttributeSet?, defStyle: Int = 0) : super(context, set, defStyle)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, set: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, set, defStyle, defStyleRes)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // About 24% opaque black.
        paint.color = Color.argb(60, 0, 0, 0)

        // Fraction of the height dimmed at top and bottom. For height 1000 the window spans y 350
        // to 650, or 200 to 800 when rotated.
        val heightMultiplier = if (rotated) 0.2f else 0.35f

        // Top sub frame rectangle
        canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat() * heightMultiplier, paint)
        // Bottom sub frame rectangle
        canvas.drawRect(0F, height.toFloat() - (height.toFloat() * heightMultiplier), width.toFloat(), height.toFloat(), paint)
        // Left sub frame rectangle
        canvas.drawRect(0F, height.toFloat() * heightMultiplier, width.toFloat() * 0.2f, height.toFloat() - (height.toFloat() * heightMultiplier), paint)
        // Right sub frame rectangle
        canvas.drawRect(width.toFloat() - (width.toFloat() * 0.2f), height.toFloat() * heightMultiplier, width.toFloat(), height.toFloat() - (height.toFloat() * heightMultiplier), paint)

        paint.strokeWidth = 8F
        paint.color = Color.WHITE
        if (rotated) {
            // Vertical line
            canvas.drawLine(width.toFloat() * 0.5f, height.toFloat() * heightMultiplier, width.toFloat() * 0.5f, height.toFloat() - (height.toFloat() * heightMultiplier), paint)
        } else {
            // Horizontal line
            canvas.drawLine(width.toFloat() * 0.2f, (height.toFloat() * 0.5f) - 4, width.toFloat() - (width.toFloat() * 0.2f), (height.toFloat() * 0.5f) - 4, paint)
        }

    }
}

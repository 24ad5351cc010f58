package com.cyvalia.userinterface.camera.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.util.AttributeSet
import android.view.View

/**
 * Darkens the whole view and cuts a clear oval through which the preview shows.
 */
class ProfileOverlay : View {

    private val xferMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Delegates so the software layer is always set.
     */
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, set: AttributeSet?, defStyle: Int = 0) : super(context, set, defStyle) {
        // CLEAR must erase only this view's own buffer; a software layer gives it one, so the oval
        // becomes transparent and not black.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, set: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, set, defStyle, defStyleRes) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An eighth of the width and a tenth of the height per side: for 1080 x 1920 that is 135
        // and 192.
        val horizontalPadding = width/2f/4f
        val verticalPadding = height/2f/5f

        // About 69% opaque black.
        paint.color = Color.argb(175, 0, 0, 0)
        paint.style = Paint.Style.FILL

        // A surface for drawing.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // The oval
        paint.xfermode = xferMode
        // This float-coordinate drawOval overload needs API 21.
        canvas.drawOval(horizontalPadding, verticalPadding, width.toFloat()-horizontalPadding, height.toFloat()-verticalPadding, paint)
        // removing any current xfer mode we are using, so that in the next onDraw call, this leads to drawing on top of
        // the previous buffers using the default paint mode.
        paint.xfermode = null

    }
}

package com.belritra.datacapture.id.internal.module

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.extensions.toJpeg
import java.io.IOException

class AamvaVizBarcodeComparisonImageHighlighter : NativeIdCaptureImageHighlighter() {
    @Throws(IOException::class)
    override fun highlight(imageData: ByteArray, quads: ArrayList<Quadrilateral>): ByteArray {
        // An undecodable image yields an empty array rather than an exception.
        val originalBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size) ?: return ByteArray(0)
        // Canvas needs a mutable bitmap, hence the ARGB_8888 copy. A failed copy also yields an
        // empty array.
        val bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true) ?: return ByteArray(0)

        val canvas = Canvas(bitmap)

        val path = Path()
        val p = Paint()
        // Alpha 76 of 255 gives roughly 30% black shade.
        p.color = Color.argb(76, 0, 0, 0)
        p.isAntiAlias = true
        p.isDither = true
        p.style = Paint.Style.FILL
        p.isFilterBitmap = true

        // Darken the whole image except the quads (even-odd fill cuts them out).
        path.addRect(0f, 0f, originalBitmap.width.toFloat(), originalBitmap.height.toFloat(), Path.Direction.CW)

        // Only topLeft and bottomRight are used, so each quad becomes an axis-aligned rectangle.
        // Overlapping quads are enclosed an odd number of times there and get shaded again.
        for (quad in quads) {
            path.addRect(
                quad.topLeft.x, quad.topLeft.y, quad.bottomRight.x, quad.bottomRight.y,
                Path.Direction.CCW
            )
        }

        path.fillType = Path.FillType.EVEN_ODD

        canvas.drawPath(path, p)

        p.style = Paint.Style.STROKE
        p.color = Color.argb(255, 255, 0, 0)
        p.strokeWidth = 3f

        // The outlines are drawn after the shade so they stay fully red.
        for (quad in quads) {
            canvas.drawRect(
                quad.topLeft.x,
                quad.topLeft.y, quad.bottomRight.x, quad.bottomRight.y, p
            )
        }

        return bitmap.toJpeg()
    }
}

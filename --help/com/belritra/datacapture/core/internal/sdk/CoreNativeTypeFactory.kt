// Stand-in for the closed capture SDK: turns the core engine's native objects into public ones and back.
package com.belritra.datacapture.core.internal.sdk

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.data.ImageBuffer
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeBrush
import com.belritra.datacapture.core.ui.style.Brush

object CoreNativeTypeFactory {
    fun convert(frameData: NativeFrameData): FrameData = object : FrameData {
        override val imageBuffer = ImageBuffer(frameData.imageBuffer.bitmap)
    }

    fun convert(brush: NativeBrush): Brush = brush.toBrush()

    fun convert(brush: Brush) = NativeBrush(brush.fillColor, brush.strokeColor, brush.strokeWidth)
}

// Stand-in for the closed capture SDK's native engine: an overlay drawn over the camera preview.
package com.belritra.datacapture.core.internal.sdk.ui.overlay

import com.belritra.datacapture.core.ui.style.Brush

interface NativeDataCaptureOverlay

/** A brush as the native overlay holds it. */
data class NativeBrush(val fillColor: Int, val strokeColor: Int, val strokeWidth: Float) {
    fun toBrush() = Brush(fillColor, strokeColor, strokeWidth)
}

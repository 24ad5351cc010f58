// Stand-in for the closed capture SDK: the camera preview view of a DataCaptureContext, holding
// the overlays drawn on it. The stand-in draws no preview.
package com.belritra.datacapture.core.ui

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

class DataCaptureView private constructor(context: Context, val dataCaptureContext: DataCaptureContext?) :
    FrameLayout(context) {
    val overlays = mutableListOf<DataCaptureOverlay>()

    companion object {
        @JvmStatic
        fun newInstance(context: Context, dataCaptureContext: DataCaptureContext?) =
            DataCaptureView(context, dataCaptureContext)
    }
}

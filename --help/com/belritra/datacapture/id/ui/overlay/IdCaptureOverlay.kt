// Stand-in for the closed capture SDK: the overlay guiding an ID scan on the camera view.
package com.belritra.datacapture.id.ui.overlay

import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlay

class IdCaptureOverlay private constructor(impl: NativeIdCaptureOverlay) :
    DataCaptureOverlay, IdCaptureOverlayProxy by IdCaptureOverlayProxyAdapter(impl) {

    companion object {
        @JvmStatic
        fun newInstance(idCapture: IdCapture, view: DataCaptureView?) =
            IdCaptureOverlay(NativeIdCaptureOverlay.create(idCapture._impl())).also { view?.overlays?.add(it) }
    }
}

// Stand-in for the closed capture SDK: the overlay guiding an ID scan on the camera view.
package com.belritra.datacapture.id.ui.overlay

import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.ui.IdLayoutStyle

class IdCaptureOverlay private constructor(val idCapture: IdCapture) : DataCaptureOverlay {
    var idLayoutStyle = IdLayoutStyle.ROUNDED

    companion object {
        @JvmStatic
        fun newInstance(idCapture: IdCapture, view: DataCaptureView?) =
            IdCaptureOverlay(idCapture).also { view?.overlays?.add(it) }
    }
}

// Stand-in for the closed capture SDK: the barcode capture mode. Recognition is done by the native
// engine, which is not here; with the stand-in context's refused licence nothing is recognised.
package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.CameraSettings
import java.util.concurrent.CopyOnWriteArraySet

class BarcodeCapture private constructor(val settings: BarcodeCaptureSettings) : DataCaptureMode {
    override var dataCaptureContext: DataCaptureContext? = null
        private set
    val listeners = CopyOnWriteArraySet<BarcodeCaptureListener>()

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.dataCaptureContext = dataCaptureContext
    }

    fun addListener(listener: BarcodeCaptureListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: BarcodeCaptureListener) {
        listeners.remove(listener)
    }

    companion object {
        @JvmStatic
        fun forDataCaptureContext(dataCaptureContext: DataCaptureContext?, settings: BarcodeCaptureSettings) =
            BarcodeCapture(settings).apply { dataCaptureContext?.addMode(this) }

        @JvmStatic
        fun createRecommendedCameraSettings() = CameraSettings()
    }
}

/** The settings as the caller's JSON describes them (symbologies and so on). */
class BarcodeCaptureSettings(val json: String = "{}") {
    companion object {
        @JvmStatic
        fun fromJson(json: String) = BarcodeCaptureSettings(json)
    }
}

interface BarcodeCaptureListener {
    fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {}
}

class BarcodeCaptureSession(val newlyRecognizedBarcode: Barcode?)

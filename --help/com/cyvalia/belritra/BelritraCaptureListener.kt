package com.cyvalia.belritra

import android.graphics.Bitmap
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureListener
import com.belritra.datacapture.id.capture.IdCaptureSession
import com.belritra.datacapture.id.data.CapturedId

/**
 * Combines the ID and barcode listeners into one stream of Intent values passed to onIntent.
 */
internal class BelritraCaptureListener(
    private val onIntent: (Intent) -> Unit,
) : IdCaptureListener, BarcodeCaptureListener {

    override fun onBarcodeScanned(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData
    ) {
        super.onBarcodeScanned(barcodeCapture, session, data)
        // Callbacks without a newly recognized barcode or ID send nothing.
        val barcode = session.newlyRecognizedBarcode ?: return
        // Each successful capture carries a bitmap of the frame that produced it.
        val frameBitmap = data.imageBuffer.toBitmap()
        onIntent(Intent.BarcodeCaptured(barcode, frameBitmap))
    }

    override fun onIdCaptured(mode: IdCapture, session: IdCaptureSession, data: FrameData) {
        super.onIdCaptured(mode, session, data)
        val capturedId = session.newlyCapturedId ?: return
        val frameBitmap = data.imageBuffer.toBitmap()
        onIntent(Intent.IdCaptured(capturedId, frameBitmap))
    }

    override fun onIdRejected(mode: IdCapture, session: IdCaptureSession, data: FrameData) {
        super.onIdRejected(mode, session, data)
        // Rejection and timeout both become Error, with the callback name as the message and no
        // frame bitmap.
        onIntent(Intent.Error("onIdRejected"))
    }

    override fun onIdCaptureTimedOut(
        mode: IdCapture,
        session: IdCaptureSession,
        data: FrameData
    ) {
        super.onIdCaptureTimedOut(mode, session, data)
        onIntent(Intent.Error("onIdCaptureTimedOut"))
    }

    /**
     * Sealed, so a when over Intent must handle all three cases.
     */
    sealed interface Intent {
        data class Error(val message: String) : Intent
        data class BarcodeCaptured(val barcode: Barcode, val bitmap: Bitmap) : Intent
        data class IdCaptured(val capturedId: CapturedId, val bitmap: Bitmap) : Intent
    }
}

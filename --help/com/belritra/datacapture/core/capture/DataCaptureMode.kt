// Stand-in for the closed capture SDK: a capture mode (ID, barcode) added to a DataCaptureContext.
package com.belritra.datacapture.core.capture

interface DataCaptureMode {
    val dataCaptureContext: DataCaptureContext?

    fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?)
}

package com.cyvalia.belritra

import android.content.Context
import android.util.Log
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureSettings
import com.belritra.datacapture.id.data.IdDocumentType
import com.belritra.datacapture.id.ui.IdLayoutStyle
import com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay
import com.cyvalia.belritra.models.ScanType
import com.cyvalia.belritra.models.BelritraError
import com.cyvalia.belritra.models.BelritraLocation
import com.cyvalia.belritra.models.ScannedId
import com.cyvalia.fenvotor.utility.location.AndroidLocationService

/**
 * Holds one capture context, an optional camera and a single capture mode chosen by scanType.
 * Results and errors leave only through the two callbacks.
 */
class BelritraManager(
    private val context: Context,
    apiKey: String,
    val scanType: ScanType,
    private val onIdCaptured: (ScannedId) -> Unit,
    private val onError: (BelritraError) -> Unit,
    private val locationService: AndroidLocationService
) {
    private val camera: Camera?
    private val dataCaptureContext: DataCaptureContext
    private val dataCaptureMode: DataCaptureMode
    /**
     * Forwards each listener event to the companion handler together with this manager, so that
     * handler can read scanType, context and location.
     */
    private val belritraCaptureListener = BelritraCaptureListener { onCaptureIntent(this, it) }

    init {
        // The front and back of a licence both use the ID capture camera settings. Only Barcode
        // uses the barcode ones.
        val cameraSettings = when (scanType) {
            is ScanType.DriverLicenseBack -> IdCapture.createRecommendedCameraSettings()
            is ScanType.DriverLicenseFront -> IdCapture.createRecommendedCameraSettings()
            is ScanType.Barcode -> BarcodeCapture.createRecommendedCameraSettings()
        }

        // This is null when no default camera exists. The context is still built, but it gets no
        // frame source, so nothing is ever scanned.
        camera = Camera.getDefaultCamera(cameraSettings)
        dataCaptureContext = DataCaptureContext.forLicenseKey(apiKey)

        if (this.camera != null) {
            dataCaptureContext.setFrameSource(this.camera)
        } else {
            Log.e(TAG, "Cannot init camera")
        }

        // The back reads the barcode document types and the front reads the printed visual zone,
        // so each side needs its own settings.
        dataCaptureMode = when (scanType) {
            is ScanType.DriverLicenseBack -> {
                val idCaptureSettings = IdCaptureSettings().apply {
                    setSupportedDocuments(
                        IdDocumentType.AAMVA_BARCODE,
                        IdDocumentType.US_US_ID_BARCODE,
                    )
                }
                IdCapture.forDataCaptureContext(dataCaptureContext, idCaptureSettings)
            }

            is ScanType.DriverLicenseFront -> {
                val idCaptureSettings = IdCaptureSettings().apply {
                    setSupportedDocuments(
                        IdDocumentType.DL_VIZ,
                    )
                }
                IdCapture.forDataCaptureContext(dataCaptureContext, idCaptureSettings)
            }

            is ScanType.Barcode -> {
                // When no barcode settings are given, capture still runs with the defaults, and
                // the error below is reported as well.
                val captureSetting =
                    scanType.settings.barcodeCaptureSettings ?: BarcodeCaptureSettings()
                BarcodeCapture.forDataCaptureContext(dataCaptureContext, captureSetting)
            }
        }

        // This runs inside init, so onError fires before the constructor returns and before the
        // caller holds this manager.
        if ((scanType is ScanType.Barcode) && (scanType.settings.barcodeCaptureSettings == null)) {
            val error = BelritraError(scanType, "belritraSettingJson was not provided.")
            onError(error)
        }
    }

    fun createCameraView(context: Context): DataCaptureView {
        return DataCaptureView.newInstance(context, dataCaptureContext)
    }

    /**
     * init only ever assigns BarcodeCapture or IdCapture, so the null branch is reached only if
     * that assignment changes.
     */
    fun createOverlay(camera: DataCaptureView): DataCaptureOverlay? {
        return when (val captureMode = dataCaptureMode) {
            is BarcodeCapture -> {
                BarcodeCaptureOverlay.newInstance(captureMode, camera)
            }

            is IdCapture -> {
                val overlay =
                    IdCaptureOverlay.newInstance(captureMode, camera).apply {
                        idLayoutStyle = IdLayoutStyle.ROUNDED
                    }
                overlay
            }

            else -> {
                Log.e(TAG, "Unknown type for createOverlay: ${captureMode::class.simpleName}")
                null
            }
        }
    }

    /**
     * The listener is attached before the camera is switched on, so the first frames can already
     * produce results. Nothing is reported before this call.
     */
    fun onCameraPermissionGranted() {
        dataCaptureMode.let { captureMode ->
            when (captureMode) {
                is BarcodeCapture -> captureMode.addListener(belritraCaptureListener)
                is IdCapture -> captureMode.addListener(belritraCaptureListener)
                else -> {
                    Log.e(
                        TAG,
                        "Unknown type for onCameraPermissionGranted: ${captureMode::class.simpleName}"
                    )
                }
            }
        }
        camera?.switchToDesiredState(FrameSourceState.ON)
    }

    /**
     * Location is requested only after permission. getLocation stays null until the state becomes
     * HasLocation.
     */
    fun onLocationPermissionGranted() {
        locationService.fetchCurrentLocation()
    }

    /**
     * The camera stops first, then the listener detaches. onCameraPermissionGranted must run again
     * to resume scanning.
     */
    fun onPause() {
        camera?.switchToDesiredState(FrameSourceState.OFF)
        dataCaptureMode.let { captureMode ->
            when (captureMode) {
                is IdCapture -> captureMode.removeListener(belritraCaptureListener)
                is BarcodeCapture -> captureMode.removeListener(belritraCaptureListener)
            }
        }
    }

    private companion object {
        private const val TAG = "BelritraManager"

        private fun onCaptureIntent(
            manager: BelritraManager,
            captureResult: BelritraCaptureListener.Intent
        ) = when (captureResult) {
            is BelritraCaptureListener.Intent.Error -> {
                val error = BelritraError(
                    manager.scanType,
                    captureResult.message,
                )
                manager.onError(error)
            }

            is BelritraCaptureListener.Intent.BarcodeCaptured -> {
                // Only barcode results carry a location. ID results leave it unset.
                manager.onIdCaptured(
                    ScannedId(
                        barcode = captureResult.barcode,
                        bitmap = captureResult.bitmap,
                        scanType = manager.scanType,
                        belritraLocation = manager.getLocation(),
                        context = manager.context
                    )
                )
            }

            is BelritraCaptureListener.Intent.IdCaptured -> {
                manager.onIdCaptured(
                    ScannedId(
                        capturedId = captureResult.capturedId,
                        bitmap = captureResult.bitmap,
                        scanType = manager.scanType,
                        context = manager.context
                    )
                )
            }
        }
    }

    /**
     * Converting Double to Float keeps about seven significant digits, for example 37.7749295
     * becomes about 37.77493.
     */
    private fun getLocation(): BelritraLocation? {
        return (locationService.locationState.value as? AndroidLocationService.State.HasLocation)?.let { location ->
            BelritraLocation(
                latitude = location.location.latitude.toFloat(),
                longitude = location.location.longitude.toFloat()
            )
        }
    }
}

/*
 * Runs a back-camera barcode scan configured by the arguments that newInstance builds: formats,
 * overlay, whether to keep a picture and where to deliver the result. setUpImageAnalysis attaches
 * a CameraXBarcodeAnalyzer whose callback hands the first success or failure to close. close
 * either forwards it to UIScannerManager or sets an activity result, then finishes the activity.
 * barcodeFormats is only assigned in onCreateView inside the arguments block, so the fragment
 * expects those arguments. A flash button toggles the torch and keeps its state in the button's
 * tag.
 */
package com.cyvalia.userinterface.camerax

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import com.google.mlkit.vision.barcode.common.Barcode
import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.accessory.devices.hybridnative.NativeBarcodeScanner
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camera.view.BarcodeOverlay
import com.cyvalia.userinterface.camera.view.QROverlay
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.common.databinding.FragmentCameraxCaptureBinding
import com.cyvalia.userinterface.manage.UIScannerManager
import com.cyvalia.userinterface.setting.BarcodeType

/**
 * @see CameraXBaseFragment
 */
class CameraXBarcodeScanningFragment : CameraXBaseFragment() {

    /**
     * ML Kit format constants in the order the CameraBarcodeType entries were requested; the first
     * one also picks the overlay.
     */
    private lateinit var barcodeFormats: IntArray

    private var isAccessory = false

    /**
     * Analysis keeps delivering frames until the activity finishes. This flag makes sure only the
     * first result is saved and closed.
     */
    private var didFindBarcode = false

    private var shouldReturnPicture = false

    /**
     * Only read when isAccessory is set; it makes close pass a NativeBarcodeScanner as the device,
     * otherwise null.
     */
    private var asHybridScanner = false

    override var cameraFlashState = ImageCapture.FLASH_MODE_OFF

    override fun setUpImageAnalysis(): ImageAnalysis {
        val analysis = ImageAnalysis.Builder().build()
        // The analyzer copies barcodeFormats and shouldReturnPicture as they are now, so later
        // changes to these fields do not reach it.
        analysis.setAnalyzer(
            cameraExecutor,
            CameraXBarcodeAnalyzer(context, barcodeFormats, shouldReturnPicture,
                object: BarcodeAnalyzerCallback {
                    override fun onBarcodeScannedSuccess(value: String?, format: Int?, bitmap: Bitmap?) {
                        if (!didFindBarcode) {
                            didFindBarcode = true
                            if (shouldReturnPicture) {
                                // The file name comes from the host package name; for example,
                                // package com.example.app gives
                                // com.example.app-barcode-scanning-photo.jpg, and a null context
                                // puts null in its place.
                                saveToInternalStorage("${this@CameraXBarcodeScanningFragment.context?.packageName}-barcode-scanning-photo.jpg", bitmap)
                            }
                            // The picture path is not passed here; close reads it from
                            // tempFilePath.
                            close(value, format, null)
                        }
                    }

                    override fun onBarcodeScannedFailed() {
                        if (!didFindBarcode) {
                            didFindBarcode = true
                            // A failed scan also counts as the final result: value and format are
                            // null, so close maps it to BARCODE_TYPE_UNKNOWN and passes the error
                            // text.
                            close(null, null,
                                getString(R.string.hybrid_callback_barcode_scanning_error)
                            )
                        }
                    }
                }
            )
        )
        return analysis
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCameraxCaptureBinding.inflate(inflater, container, false)

        var shouldAddOverlay = true
        arguments?.also { bundle ->
            barcodeFormats = (bundle.getSerializable("extra_barcode_types") as Array<out CameraBarcodeType>?)
                ?.map { it.barcode }
                ?.toIntArray() ?: intArrayOf(0)
            isAccessory = bundle.getBoolean(
                "extra_accessory_device",
                false
            )
            // The overlay defaults to shown when the key is absent, whereas the other flags
            // default to false.
            shouldAddOverlay = bundle.getBoolean(
                EXTRA_BARCODE_OVERLAY,
                true
            )
            shouldReturnPicture = bundle.getBoolean(
                "extra_barcode_should_return_picture",
                false
            )
            asHybridScanner = bundle.getBoolean(
                "extra_as_hybrid_device",
                false
            )
        }

        if (shouldAddOverlay) {
            val overlay = context?.let {
                // Only the first requested format decides: (QR, CODE_128) gets a QROverlay, while
                // (CODE_128, QR) gets a BarcodeOverlay.
                when (barcodeFormats.firstOrNull()) {
                    Barcode.FORMAT_QR_CODE -> {
                        QROverlay(it)
                    }
                    else -> {
                        BarcodeOverlay(it)
                    }
                }
            }
            overlay?.also {
                binding?.cameraxCaptureDisplayFrame?.addView(overlay, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
            }
        }

        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starting with the torch off also sets the button tag to the off string, which the click
        // handler must match.
        binding?.also { viewBinding ->
            enableCameraTorch(false)
            viewBinding.cameraCaptureFlash.show()
            viewBinding.cameraCaptureFlash.setOnClickListener {
                // The tag holds the current state, so a click switches the torch to the other
                // state; a tag matching neither string does nothing.
                when (it.tag) {
                    getString(R.string.camera_flash_off) -> {
                        enableCameraTorch(true)
                    }
                    getString(R.string.camera_flash_on) -> {
                        enableCameraTorch(false)
                    }
                }
            }
        }
    }

    /**
     * Icon and tag always change, but the torch call is skipped while camera is still null.
     */
    private fun enableCameraTorch(torch: Boolean) {
        binding?.also { viewBinding ->
            with(viewBinding.cameraCaptureFlash) {
                val tag: String
                if (torch) {
                    setImageResource(R.drawable.ic_flash_on_black)
                    tag = getString(R.string.camera_flash_on)
                } else {
                    setImageResource(R.drawable.ic_flash_off_black)
                    tag = getString(R.string.camera_flash_off)
                }
                setTag(tag)
            }
            camera?.cameraControl?.enableTorch(torch)
        }
    }

    /**
     * Converts the format to a BarcodeType and delivers value, type, tempFilePath and error to
     * UIScannerManager in accessory mode. Otherwise it sets them as an activity result with
     * RESULT_OK, even for errors. The activity is finished after either path.
     */
    private fun close(barcodeValue: String?, barcodeFormat: Int?, error: String?) {
        CameraBarcodeType.valueOf(barcodeFormat).also { cameraBarcodeType ->
            val intent = Intent()
            val barcodeType = convertCameraBarcodeType(cameraBarcodeType)
            if (isAccessory) {
                val device: AccessoryDevice? = if (asHybridScanner) NativeBarcodeScanner() else null
                UIScannerManager.getInstance().receivedBarcode(device,
                    barcodeValue,
                    barcodeType,
                    tempFilePath,
                    error)
            } else {
                with(intent) {
                    putExtra(EXTRA_PHOTO_PATH, tempFilePath)
                    putExtra("extra_barcode_value", barcodeValue)
                    putExtra("extra_barcode_format", barcodeType.toWebName())
                    putExtra("extra_camera_error", error)
                }
                activity?.setResult(Activity.RESULT_OK, intent)
            }
        }
        activity?.finish()
    }

    private fun convertCameraBarcodeType(type: CameraBarcodeType): BarcodeType {
        return BarcodeType.valueOf(type.barcodeTypeValue)
    }

    companion object {

        private const val TAG = "CameraXBarcodeFragment"

        private const val EXTRA_BARCODE_OVERLAY = "extra_barcode_overlay"

        const val EXTRA_PHOTO_PATH = "extra_photo_path"

        /**
         * Stores each option under the key that onCreateView reads; the order of types becomes
         * barcodeFormats, so the first type also picks the overlay.
         */
        fun newInstance(asAccessoryDevice: Boolean,
                        showOverlay: Boolean,
                        shouldReturnPicture: Boolean,
                        asHybridScanner: Boolean,
                        vararg types: CameraBarcodeType
        ) : CameraXBarcodeScanningFragment {
            val fragment = CameraXBarcodeScanningFragment()
            val bundle = Bundle()
            bundle.putBoolean("extra_accessory_device", asAccessoryDevice)
            bundle.putSerializable("extra_barcode_types", types)
            bundle.putBoolean(EXTRA_BARCODE_OVERLAY, showOverlay)
            bundle.putBoolean("extra_barcode_should_return_picture", shouldReturnPicture)
            bundle.putParcelable(
                "extra_camera_config_flags",
                UICameraHelper.Configuration(true, false)
            )
            bundle.putBoolean("extra_as_hybrid_device", asHybridScanner)
            fragment.arguments = bundle
            return fragment
        }
    }

}

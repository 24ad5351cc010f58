package com.cyvalia.userinterface.camera.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.Image
import android.media.ImageReader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.accessory.devices.hybridnative.NativeBarcodeScanner
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camera.view.BarcodeOverlay
import com.cyvalia.userinterface.camera.view.QROverlay
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.manage.UIScannerManager
import com.cyvalia.userinterface.setting.BarcodeType
import java.io.File
import java.io.FileOutputStream

class BarcodeCameraCaptureFragment : BaseCameraFragment() {

    /**
     * value is the detector's format code and appValue is the matching BarcodeType value. The enum
     * maps between the two.
     */
    enum class CameraBarcodeType constructor(val value: Int, val appValue: Int) {
        BARCODE_TYPE_UNKNOWN(-1, BarcodeType.BARCODE_TYPE_UNKNOWN.value),
        BARCODE_TYPE_CODE_128(1, BarcodeType.BARCODE_TYPE_CODE_128.value),
        BARCODE_TYPE_UPC_A(512, BarcodeType.BARCODE_TYPE_UPC_A.value),
        BARCODE_TYPE_EAN13(32, BarcodeType.BARCODE_TYPE_EAN13.value),
        BARCODE_TYPE_PDF417(2048, BarcodeType.BARCODE_TYPE_PDF417.value),
        BARCODE_TYPE_QR(256, BarcodeType.BARCODE_TYPE_QR.value),
        BARCODE_TYPE_CODE39(2, BarcodeType.BARCODE_TYPE_CODE39.value);

        companion object {
            /**
             * Looks up by detector code. Any unmatched code, duplicates included, gives
             * BARCODE_TYPE_UNKNOWN rather than throwing.
             */
            fun valueOf(type: Int): CameraBarcodeType {
                for (f in CameraBarcodeType.values()) {
                    if (f.value == type) {
                        return f
                    }
                }
                return BARCODE_TYPE_UNKNOWN
            }

            /**
             * Looks up by the app's BarcodeType. A type with no matching entry gives
             * BARCODE_TYPE_UNKNOWN.
             */
            fun valueOf(type: BarcodeType): CameraBarcodeType {
                for (f in CameraBarcodeType.values()) {
                    if (f.appValue == type.value) {
                        return f
                    }
                }
                return BARCODE_TYPE_UNKNOWN
            }
        }
    }

    interface OnBarcodeFragmentScannedListener {
        fun onBarcodeFragmentScanned(data: Intent?)
    }

    interface OnBarcodeScannedListener {
        fun onBarcodeScanned(barcode: String, format: Int)
    }

    private var scannedListener: OnBarcodeFragmentScannedListener? = null
    private lateinit var tempFilePath: String
    private var overlay: View? = null
    private var torchButton: FloatingActionButton? = null
    private var asHybridScanner = false
    private var didFindBarcode = false
    var shouldReturnPicture = false
    // 0 leaves the detector free to recognise every format
    private var barcodeFormats = intArrayOf(0)
    private var showOverlay = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tempFilePath = activity?.cacheDir.toString() + "/" + TEMP_FILE_NAME
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val returnView = super.onCreateView(inflater, container, savedInstanceState)
        if (arguments != null) {
            // This array comes from the vararg in newInstance. A null or empty array keeps the
            // default of 0.
            val fiTypes = requireArguments().getSerializable(EXTRA_BARCODE_TYPES) as Array<CameraBarcodeType>?
            if (fiTypes != null && fiTypes.isNotEmpty()) {
                val types = IntArray(fiTypes.size)

                for (i in fiTypes.indices) {
                    types[i] = fiTypes[i].value
                }

                barcodeFormats = types

                // A single UNKNOWN (-1) request is treated as "any format", since 0 leaves the
                // detector unrestricted.
                if (barcodeFormats.size == 1 && barcodeFormats[0] == CameraBarcodeType.BARCODE_TYPE_UNKNOWN.value) {
                    barcodeFormats = intArrayOf(0)
                }
            }
            showOverlay = requireArguments().getBoolean(EXTRA_BARCODE_OVERLAY, true)
            shouldReturnPicture = requireArguments().getBoolean(EXTRA_SHOULD_RETURN_PICTURE, false)
            asHybridScanner = requireArguments().getBoolean(ARG_AS_HYBRID_SCANNER, false)
        }
        if (showOverlay) {
            // Throws if the base fragment returned no view.
            val frame = returnView!!.requireViewById<FrameLayout>(R.id.camera_capture_display_frame)
            frame.addView(getOverlay(), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        return returnView
    }

    private fun getOverlay(): View {
        // The overlay shape follows only the first requested format, so [QR, EAN13] gets the QR
        // overlay.
        if (barcodeFormats[0] == CameraBarcodeType.BARCODE_TYPE_QR.value) {
            overlay = QROverlay(requireContext())
        } else {
            overlay = BarcodeOverlay(requireContext())
        }

        return overlay as View
    }

    override fun onOrientationChangeDetected(heldOrientation: CameraHeldPosition): Boolean {
        val returnVal = super.onOrientationChangeDetected(heldOrientation)

        if (overlay is BarcodeOverlay) {
            val barcodeOverlay = overlay as BarcodeOverlay
            // The barcode overlay turns only for the two landscape positions. The QR overlay is
            // left unchanged.
            barcodeOverlay.rotated = heldOrientation == CameraHeldPosition.LANDSCAPE_LEFT || heldOrientation == CameraHeldPosition.LANDSCAPE_RIGHT
            barcodeOverlay.invalidate()
        }

        return returnVal
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        torchButton = view.findViewById<FloatingActionButton>(R.id.camera_capture_flash)

        setFlashSupportChangeListener(object : FlashSupportChangeListener {
            override fun onFlashSupportSet(supportsFlash: Boolean) {
                if (supportsFlash) {
                    torchButton?.show()
                } else {
                    torchButton?.hide()
                }
            }
        })

        if (torchButton != null) {
            val fab = torchButton!!
            fab.setImageResource(R.drawable.ic_flash_off_black)
            fab.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // A button with no tag yet is treated as torch off, which matches the off icon
                    // set above.
                    if (fab.tag == null || fab.tag == getString(R.string.camera_flash_off)) {
                        fab.setImageResource(R.drawable.ic_flash_on_black)
                        setTorchEnabled(true)
                        fab.tag = getString(R.string.camera_flash_torch)
                    } else {
                        fab.setImageResource(R.drawable.ic_flash_off_black)
                        setTorchEnabled(false)
                        fab.tag = getString(R.string.camera_flash_off)
                    }

                    fab.hide()
                    fab.show()
                }
            })
        }
    }

    override fun onImageAvailable(reader: ImageReader) {
        // Once a barcode is found, new frames are not posted. Anything already posted still runs
        // and is filtered in onBarcodeScanned.
        if (!didFindBarcode) {
            val rotation = activity?.windowManager?.defaultDisplay?.rotation ?: 0

            // acquireLatestImage skips older frames. The Image is closed by ImageScanner.run, not
            // here.
            val image = reader.acquireLatestImage()

            if (image != null) {
                val scanner = backgroundHandler

                scanner?.post(ImageScanner(image, rotation, object : OnBarcodeScannedListener {
                    override fun onBarcodeScanned(barcode: String, format: Int) {
                        this@BarcodeCameraCaptureFragment.onBarcodeScanned(barcode, format)
                    }
                }, barcodeFormats))
            }
        }
    }

    private fun onBarcodeScanned(barcode: String, format: Int) {
        // Several frames can already be queued on the background handler when the first hit
        // arrives, so later hits are dropped here. Only the first barcode is reported.
        if (didFindBarcode) {
            return
        }

        didFindBarcode = true

        beep()

        val fbt = convertCameraBarcodeType(CameraBarcodeType.valueOf(format))

        // A picture path is returned only when the picture was asked for. Otherwise the path is
        // null.
        val returnFile: String? = if (shouldReturnPicture) { tempFilePath } else { null }

        // Accessory mode sends the result to the scanner manager. The listener gets a null intent
        // only as a signal that scanning finished.
        if (isAccessory) {
            // If the barcode was scanned as an accessory device, then we want to either
            // use hybrid native, or just send the discovered accessory to the scanner manager

            var accessoryDevice: AccessoryDevice? = null

            if (asHybridScanner) {
                accessoryDevice = NativeBarcodeScanner()
            }

            UIScannerManager.getInstance().receivedBarcode(accessoryDevice, barcode, fbt, returnFile, null)

            if (scannedListener != null) {
                scannedListener!!.onBarcodeFragmentScanned(null)
            }
        } else {
            // If this barcode was scanned as a normal, non-accessory device, then we want
            // to send the result back to whoever started the activity only

            val returnIntent = Intent()
            returnIntent.putExtra("extra_barcode_value", barcode)
            returnIntent.putExtra(EXTRA_RETURN_PICTURE_PATH, returnFile)
            // The format is sent as the BarcodeType's string form. Detector codes missing from
            // CameraBarcodeType become BARCODE_TYPE_UNKNOWN.
            returnIntent.putExtra("extra_barcode_format", convertCameraBarcodeType(CameraBarcodeType.valueOf(format)).toString())
            if(scannedListener != null) {
                scannedListener!!.onBarcodeFragmentScanned(returnIntent)
            }
        }
    }

    inner class ImageScanner(private val capturedImage: Image, rotation: Int, val onScannedListener: OnBarcodeScannedListener?, private val scannerBarcodeFormats: IntArray) : Runnable {

        internal var fviRotation: Int = 0
        private val fviMetadata: FirebaseVisionImageMetadata

        init {
            this.fviRotation = rotation
            this.fviMetadata = FirebaseVisionImageMetadata.Builder()
                    .setWidth(capturedImage.width)
                    .setHeight(capturedImage.height)
                    .setRotation(rotation)
                    .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_YV12)
                    .build()
        }

        override fun run() {
            // Frames with fewer than three planes are skipped. The scanning flag is still cleared
            // so the next frame can be taken.
            if (capturedImage.planes.size >= 3) {
                val image = FirebaseVisionImage.fromMediaImage(capturedImage, FirebaseVisionImageMetadata.ROTATION_90)
                val options = FirebaseVisionBarcodeDetectorOptions.Builder()
                        .setBarcodeFormats(
                                barcodeFormats[0], *barcodeFormats.copyOf()
                        ).build()
                val detector = FirebaseVision.getInstance().getVisionBarcodeDetector(options)
                detector.detectInImage(image).addOnSuccessListener(object : OnSuccessListener<List<FirebaseVisionBarcode>> {
                    override fun onSuccess(barcodes: List<FirebaseVisionBarcode>) {
                        if (barcodes.size > 0) {
                            if (onScannedListener != null) {
                                // Only the first detected barcode is used when a frame holds
                                // several.
                                val barcode = barcodes[0]

                                if (shouldReturnPicture) {
                                    val bitmap = image.bitmap

                                    var rotatedBitmap: Bitmap = bitmap

                                    if (capturedRotation != 0f) {
                                        val rotation = capturedRotation
                                        val matrix = Matrix()
                                        // The bitmap is rotated back by capturedRotation, so 90
                                        // becomes a -90 degree turn.
                                        matrix.postRotate(rotation * -1)
                                        rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

                                        // createBitmap may hand back the same instance, and
                                        // recycling it then would break the compress below. Only a
                                        // distinct source is recycled.
                                        if (rotatedBitmap != bitmap) {
                                            bitmap.recycle()
                                        }
                                    }

                                    // Every capture overwrites the same cache file. tempFilePath
                                    // is lateinit and is set in onActivityCreated.
                                    val out = FileOutputStream(File(tempFilePath))
                                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                    out.close()
                                    rotatedBitmap.recycle()
                                }

                                // Throws if the detector returns a barcode with no raw value.
                                onScannedListener.onBarcodeScanned(barcode.rawValue!!, barcode.format)
                            }
                        }
                    }
                }).addOnCompleteListener(object : OnCompleteListener<List<FirebaseVisionBarcode>> {
                    override fun onComplete(task: Task<List<FirebaseVisionBarcode>>) {
                        // Runs after both success and failure, so a failed detection does not
                        // leave scanning stuck on.
                        isScanning().set(false)
                    }
                })
            } else {
                isScanning().set(false)
            }
            // This runs right after detectInImage is called. It does not wait for the task's
            // listeners.
            capturedImage.close()
        }
    }

    fun setFragmentListener(listener: OnBarcodeFragmentScannedListener) {
        this.scannedListener = listener
    }

    /**
     * Goes through appValue, so UNKNOWN maps to BarcodeType.BARCODE_TYPE_UNKNOWN.
     */
    private fun convertCameraBarcodeType(fbt: CameraBarcodeType) : BarcodeType {
        return BarcodeType.valueOf(fbt.appValue)
    }

    companion object {
        const val TEMP_FILE_NAME = "temp111.jpg"
        public const val ARG_AS_HYBRID_SCANNER = "extra_as_hybrid_scanner"
        public const val EXTRA_BARCODE_TYPES = "extra_barcode_types"
        public const val EXTRA_RETURN_PICTURE_PATH = "extra_return_picture_path"
        public const val EXTRA_BARCODE_OVERLAY = "extra_barcode_overlay"
        public const val EXTRA_SHOULD_RETURN_PICTURE = "extra_should_return_picture"

        /**
         * With no types given, an empty array is stored, and onCreateView then keeps the
         * all-formats default.
         */
        fun newInstance(asAccessoryDevice: Boolean, showOverlay: Boolean, shouldReturnPicture: Boolean, asHybridScanner: Boolean, vararg types: CameraBarcodeType): BarcodeCameraCaptureFragment {
            val fragment = BarcodeCameraCaptureFragment()
            val arguments = Bundle()
            arguments.putString("extra_type", CameraCaptureType.CAMERA_CAPTURE_TYPE_BARCODE.toString())
            arguments.putBoolean("extra_accessory_device", asAccessoryDevice)
            arguments.putSerializable(EXTRA_BARCODE_TYPES, types)
            arguments.putBoolean(EXTRA_BARCODE_OVERLAY, showOverlay)
            arguments.putBoolean(EXTRA_SHOULD_RETURN_PICTURE, shouldReturnPicture)
            arguments.putParcelable("extra_camera_config_flags", UICameraHelper.Configuration(true, false))
            arguments.putBoolean(BarcodeCameraCaptureFragment.ARG_AS_HYBRID_SCANNER, asHybridScanner)
            fragment.arguments = arguments
            return fragment
        }
    }
}

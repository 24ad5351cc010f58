/*
 * Runs a still-photo capture screen on top of CameraXBaseFragment. Fragment arguments set the
 * accessory mode and the camera configuration, which together pick the starting lens and decide
 * whether the switch button appears. The capture button calls takePhoto, whose callback turns the
 * frame into an upright bitmap, keeps it in the bitmap field and moves the layout into review mode
 * through showCameraCapturePreview. Approve hands that bitmap to saveToInternalStorage and then
 * calls close. Discard goes back to the live viewfinder. close either posts the result to
 * UIScannerManager or sets an activity result, and it finishes the activity in both cases.
 */
package com.cyvalia.userinterface.camerax

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.internal.ImageConvertUtils
import com.cyvalia.userinterface.camera.PhotoMetadata
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.common.databinding.FragmentCameraxCaptureBinding
import com.cyvalia.userinterface.manage.UIScannerManager
import java.util.Date

/**
 * Open so that CameraXProfileCaptureFragment can reuse the whole capture flow and only add views.
 */
open class CameraXPhotoCaptureFragment : CameraXBaseFragment() {
    /**
     * Starts at auto; the flash button then cycles auto, on, off and back to auto.
     */
    override var cameraFlashState = ImageCapture.FLASH_MODE_AUTO
    /**
     * Set from arguments; when true, close delivers through UIScannerManager instead of setting an
     * activity result.
     */
    private var isAccessory = false
    /**
     * Holds the last captured frame; discard does not clear it, and the next successful capture
     * overwrites it.
     */
    private var bitmap: Bitmap? = null

    /**
     * Read from arguments in onCreateView; when it is null, every flag check below counts as false
     * and the front camera is used.
     */
    protected var configuration: UICameraHelper.Configuration? = null

    /**
     * Supplies no analysis use case; this screen only previews and takes stills.
     */
    override fun setUpImageAnalysis(): ImageAnalysis? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCameraxCaptureBinding.inflate(inflater, container, false)

        // Arguments must be read before the selector below, because the selector depends on
        // configuration.
        arguments?.let { bundle ->
            isAccessory = bundle.getBoolean("extra_accessory_device", false)
            configuration = bundle.getParcelable("extra_camera_config_flags")
        }

        // The rear camera is used only when enableRearCamera is true; otherwise the front camera
        // is the default, even when configuration is null or enableFrontCamera is false.
        cameraSelector = if (configuration?.enableRearCamera == true) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.cameraCaptureButton.show()

            binding.cameraCaptureButton.setOnClickListener {
                takePhoto()
            }

            // Saves the kept bitmap under a file name built from the package name, then reports
            // metadata; with no bitmap, width and height are reported as 0.
            binding.cameraCaptureApprove.setOnClickListener {
                saveToInternalStorage(
                    "${context?.packageName}-camera-capture-photo.jpg",
                    bitmap
                )
                close(
                    PhotoMetadata(
                        Date().time,
                        configuration?.enableRearCamera ?: false,
                        null,
                        null,
                        bitmap?.width ?: 0,
                        bitmap?.height ?: 0
                    ),
                    null
                )
            }
            binding.cameraCaptureDiscard.setOnClickListener {
                showCameraCapturePreview(false)
            }

            // Switching is offered only when both lenses are enabled; showCameraCapturePreview
            // repeats this check so it never reveals a hidden switch.
            if (configuration?.enableFrontCamera == true && configuration?.enableRearCamera == true) {
                binding.cameraCaptureSwitch.show()
            } else {
                binding.cameraCaptureSwitch.hide()
            }

            binding.cameraCaptureSwitch.setOnClickListener {
                // Toggles between the two default lenses and calls startCamera so that the new
                // selector takes effect.
                cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                } else {
                    CameraSelector.DEFAULT_BACK_CAMERA
                }
                startCamera()
            }

            binding.cameraCaptureFlash.show()
            // The button's tag records the current mode; any tag other than auto or on, including
            // no tag at all, resets the mode to auto.
            binding.cameraCaptureFlash.setOnClickListener { flashBtn ->
                if (flashBtn.tag == getString(R.string.camera_flash_auto)) {
                    binding.cameraCaptureFlash.setImageResource(R.drawable.ic_flash_on_black)
                    flashBtn.tag = this.getString(R.string.camera_flash_on)
                    cameraFlashState = ImageCapture.FLASH_MODE_ON
                } else if (flashBtn.tag == getString(R.string.camera_flash_on)) {
                    binding.cameraCaptureFlash.setImageResource(R.drawable.ic_flash_off_black)
                    flashBtn.tag = this.getString(R.string.camera_flash_off)
                    cameraFlashState = ImageCapture.FLASH_MODE_OFF
                } else {
                    binding.cameraCaptureFlash.setImageResource(R.drawable.ic_flash_auto_black)
                    flashBtn.tag = this.getString(R.string.camera_flash_auto)
                    cameraFlashState = ImageCapture.FLASH_MODE_AUTO
                }

                // Applies the mode to the live capture use case right away; if there is none yet,
                // cameraFlashState still keeps the choice.
                imageCapture?.flashMode = cameraFlashState
            }
        }
    }

    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return
        // Set up image capture listener, which is triggered after photo has been taken

        imageCapture.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    bitmap = toBitmap(image) ?: return
                    binding?.cameraCapturePreview?.setImageBitmap(bitmap)

                    showCameraCapturePreview(true)
                    // Closed only after conversion, because toBitmap reads the proxy's underlying
                    // media image.
                    image.close()
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exception.message}", exception)
                    // A failed capture ends the screen with no metadata and an error key, rather
                    // than letting the user retry.
                    close(null, "hybrid_callback_photo_capture_error")
                }
            }
        )
    }

    /**
     * Switches between live mode (viewfinder, capture, flash and an optional switch) and review
     * mode (captured image, approve, discard); INVISIBLE keeps each view's layout space.
     */
    private fun showCameraCapturePreview(isPreview: Boolean) {
        binding?.let { binding ->
            binding.viewFinder.visibility = if (isPreview) View.INVISIBLE else View.VISIBLE
            binding.cameraCapturePreview.visibility = if (isPreview) View.VISIBLE else View.INVISIBLE

            binding.cameraCaptureButton.visibility = if (isPreview) View.INVISIBLE else View.VISIBLE
            binding.cameraCaptureFlash.visibility = if (isPreview) View.INVISIBLE else View.VISIBLE

            if (configuration?.enableFrontCamera == true && configuration?.enableRearCamera == true) {
                binding.cameraCaptureSwitch.visibility = if (isPreview) View.INVISIBLE else View.VISIBLE
            }

            binding.cameraCaptureApprove.visibility = if (isPreview) View.VISIBLE else View.INVISIBLE
            binding.cameraCaptureDiscard.visibility = if (isPreview) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Wraps the media image with its rotation and asks ML Kit for an upright bitmap; returns null
     * when the proxy has no media image.
     */
    private fun toBitmap(image: ImageProxy): Bitmap? {
        val inputImage = image.image?.let { mediaImage ->
            InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)
        } ?: return null

        return ImageConvertUtils.getInstance().getUpRightBitmap(inputImage)
    }

    /**
     * On success error is null, and on capture failure metadata is null; both paths end by
     * finishing the host activity.
     */
    private fun close(
        metadata: PhotoMetadata?,
        error: String?
    ) {
        if (isAccessory) {
            // Accessory mode posts to the main thread and hands UIScannerManager a null first
            // argument, the temp path, the metadata and the error.
            Handler(Looper.getMainLooper()).post {
                UIScannerManager.getInstance().receivedPhoto(null, tempFilePath, metadata, error)
            }
        } else {
            // A content URI is built only when both the temp file and a context exist, using the
            // package name plus ".provider" as the authority; otherwise data stays null.
            val contentUri: Uri? = tempFile?.let { file ->
                context?.let { ctx ->
                    FileProvider.getUriForFile(ctx, ctx.packageName + ".provider", file)
                }
            }

            val intent = Intent().apply {
                putExtra(EXTRA_PHOTO_PATH, tempFilePath)
                putExtra(EXTRA_PHOTO_METADATA, metadata)
                putExtra("extra_camera_error", error)
                data = contentUri
            }
            // RESULT_OK is also sent for capture errors, so callers must check the
            // extra_camera_error extra.
            activity?.setResult(Activity.RESULT_OK, intent)
        }
        activity?.finish()
    }

    companion object {
        private const val TAG = "CameraXCaptureFragment"
        /**
         * Public so that callers can read the metadata extra; the path key stays private.
         */
        const val EXTRA_PHOTO_METADATA = "extra_photo_metadata"
        private const val EXTRA_PHOTO_PATH = "extra_photo_path"

        /**
         * Puts the same two argument keys that onCreateView reads, so the strings must match
         * exactly.
         */
        fun newInstance(
            asAccessoryDevice: Boolean,
            config: UICameraHelper.Configuration
        ): CameraXPhotoCaptureFragment {
            val bundle = Bundle().apply {
                putBoolean("extra_accessory_device", asAccessoryDevice)
                putParcelable("extra_camera_config_flags", config)
            }
            return CameraXPhotoCaptureFragment().apply {
                arguments = bundle
            }
        }
    }
}

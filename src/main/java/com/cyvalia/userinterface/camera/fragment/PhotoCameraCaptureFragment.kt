/*
 * Runs a photo capture screen on top of BaseCameraFragment: the user takes a picture, sees it
 * frozen in a preview, then approves or discards it. onImageAvailable decodes the captured frame,
 * mirrors front-camera shots and hands the bitmap to the main thread, where it becomes
 * cameraBitmap. Approving posts an ImageSaver to the background handler, which rotates and
 * compresses the bitmap into the cache temp file and then calls photoTaken. photoTaken builds
 * PhotoMetadata, optionally adds the last known location, and close delivers the file path either
 * to UIScannerManager or as the activity result. tempFile must be set in onActivityCreated before
 * any approval, and cameraBitmap is shared by main-thread handlers and the background saver.
 */
package com.cyvalia.userinterface.camera.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ImageReader
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.gms.location.LocationServices
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyvalia.userinterface.camera.PhotoMetadata
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.manage.UIScannerManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

open class PhotoCameraCaptureFragment : BaseCameraFragment() {
    /**
     * Called by ImageSaver on the background thread, and only after the JPEG has been written.
     */
    private interface OnPhotoTakenListener {
        fun photoTaken(image: Bitmap)
    }

    /**
     * Also passed to UIScannerManager or put in the result intent by close, so every capture
     * reports this same path.
     */
    protected lateinit var tempFilePath: String
    private var tempFile: File? = null
    /**
     * The capture shown in the preview; replaced on the main thread and recycled by clearBitmap,
     * which leaves the field set, so later checks use isRecycled.
     */
    private var cameraBitmap: Bitmap? = null

    private lateinit var takePhotoButton: FloatingActionButton
    private lateinit var approvePhotoButton: FloatingActionButton
    private lateinit var discardPhotoButton: FloatingActionButton
    private lateinit var switchCameraButton: FloatingActionButton
    private lateinit var switchFlashButton: FloatingActionButton
    private var imagePreview: ImageView? = null

    /**
     * Posted to backgroundHandler so the rotation and JPEG compression stay off the main thread.
     */
    private inner class ImageSaver(
        private val mImage: Bitmap,
        private val mFile: File,
        private val mListener: OnPhotoTakenListener?
    ) : Runnable {
        override fun run() {
            try {
                var bitmap: Bitmap? = mImage
                val rotation = capturedRotation
                if (rotation != 0f) {
                    val matrix = Matrix()
                    // The stored rotation is undone by turning the other way; for example, a
                    // capturedRotation of 90 becomes a rotation of -90 degrees.
                    matrix.postRotate(-rotation)
                    val adjusted = Bitmap.createBitmap(
                        bitmap!!,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                    // createBitmap can hand back the source itself, so the preview is cleared only
                    // when a new copy exists; clearBitmap is posted because it touches the
                    // ImageView.
                    if (adjusted != bitmap) {
                        handler.post { clearBitmap() }
                        bitmap = adjusted
                    }
                }
                // use closes the stream even if compress throws; quality falls back to 100 when
                // there is no configuration.
                FileOutputStream(mFile).use { output ->
                    bitmap!!.compress(
                        Bitmap.CompressFormat.JPEG,
                        configuration?.compressionPercentage ?: 100,
                        output
                    )
                }
                // An IOException or IllegalStateException above skips this call, so the screen
                // stays in its approve state.
                mListener?.photoTaken(bitmap!!)
            } catch (e: IOException) {
                logError(e)
            } catch (e: IllegalStateException) {
                logError(e)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The file name is fixed, so each approved photo overwrites the previous one in the cache
        // directory.
        tempFilePath = "${activity?.cacheDir}/${TEMP_FILE_NAME}"
        tempFile = File(tempFilePath)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        takePhotoButton = view.requireViewById(R.id.camera_capture_button)
        imagePreview = view.requireViewById(R.id.camera_capture_preview)
        approvePhotoButton = view.requireViewById(R.id.camera_capture_approve)
        discardPhotoButton = view.requireViewById(R.id.camera_capture_discard)
        switchCameraButton = view.requireViewById(R.id.camera_capture_switch)
        switchFlashButton = view.requireViewById(R.id.camera_capture_flash)

        takePhotoButton.show()
        // The capture itself is asynchronous; its result arrives in onImageAvailable, which swaps
        // these buttons for approve and discard.
        takePhotoButton.setOnClickListener {
            showSwitchCameraPositionButton(false)
            switchFlashButton.hide()
            takePicture()
        }

        approvePhotoButton.setOnClickListener {

            // Without a bitmap or a background thread nothing can be saved, so the else branch
            // resets the screen to the take-photo state.
            if (cameraBitmap != null && backgroundHandler != null) {
                val biggy = cameraBitmap!!
                val file = tempFile!!
                backgroundHandler?.post(ImageSaver(biggy, file,
                    object : OnPhotoTakenListener {
                        override fun photoTaken(image: Bitmap) {
                            this@PhotoCameraCaptureFragment.photoTaken(image)
                        }
                    }
                ))
            } else {
                approvePhotoButton.hide()
                takePhotoButton.show()
                clearBitmap()
            }
        }

        // Restores the state before capture and restarts the live preview that onImageAvailable
        // stopped.
        discardPhotoButton.setOnClickListener {
            clearBitmap()
            approvePhotoButton.hide()
            discardPhotoButton.hide()
            showSwitchCameraPositionButton(true)
            takePhotoButton.show()
            if (flashSupported) {
                switchFlashButton.show()
            }
            resumePreview()
        }

        switchCameraButton.setOnClickListener {
            switchCamera()
        }
        // Sets the initial visibility; it only takes effect when both cameras are enabled.
        showSwitchCameraPositionButton(true)

        setFlashSupportChangeListener(object : FlashSupportChangeListener {
            override fun onFlashSupportSet(supportsFlash: Boolean) {
                if (supportsFlash) {
                    switchFlashButton.show()
                } else {
                    switchFlashButton.hide()
                }
            }
        })

        // The view tag holds the current mode and cycles auto, on, off, back to auto; any tag
        // matching neither auto nor on, including none at all, goes to auto.
        switchFlashButton.setOnClickListener {
            if (it.tag == getString(R.string.camera_flash_auto)) {
                switchFlashButton.setImageResource(R.drawable.ic_flash_on_black)
                it.tag = getString(R.string.camera_flash_on)
                cameraFlashState = CameraFlashStates.CAMERA_FLASH_ON
            } else if (it.tag == getString(R.string.camera_flash_on)) {
                switchFlashButton.setImageResource(R.drawable.ic_flash_off_black)
                it.tag = getString(R.string.camera_flash_off)
                cameraFlashState = CameraFlashStates.CAMERA_FLASH_OFF
            } else {
                switchFlashButton.setImageResource(R.drawable.ic_flash_auto_black)
                it.tag = getString(R.string.camera_flash_auto)
                cameraFlashState = CameraFlashStates.CAMERA_FLASH_AUTO
            }

            // Hiding then showing re-displays the button after its icon has been changed.
            switchFlashButton.hide()
            switchFlashButton.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        clearBitmap()
    }

    /**
     * When either camera is disabled the button's visibility is left as it is.
     */
    private fun showSwitchCameraPositionButton(
        visible: Boolean
    ) {
        if (configuration?.enableRearCamera == true && configuration?.enableFrontCamera == true) {
            if (visible) {
                switchCameraButton.show()
            } else {
                switchCameraButton.hide()
            }
        }
    }

    /**
     * The ImageView is detached first so it no longer draws the bitmap that is about to be
     * recycled.
     */
    private fun clearBitmap() {
        imagePreview!!.setImageDrawable(null)
        if (cameraBitmap != null && !cameraBitmap!!.isRecycled) {
            cameraBitmap?.recycle()
        }
    }

    /**
     * A null from acquireNextImage ends the callback with the preview still running.
     */
    override fun onImageAvailable(reader: ImageReader) {
        val img = reader.acquireNextImage() ?: return

        stopPreview()

        var biggy: Bitmap? = null

        // The first plane's bytes are decoded with BitmapFactory, so they are expected to hold
        // compressed image data; the image is closed right after to free the reader's slot.
        var buffer = img.planes[0].buffer
        var bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        biggy = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        img.close()

        // Front-camera shots are mirrored: a vertical flip in landscape and a horizontal flip in
        // portrait, both pivoting at the bottom-right corner (width, height).
        if (!currentFacingBack) {
            val matrix = Matrix()
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                matrix.postScale(1f, -1f, biggy.width.toFloat(), biggy.height.toFloat())
            } else {
                matrix.postScale(-1f, 1f, biggy.width.toFloat(), biggy.height.toFloat())
            }
            val adjusted = Bitmap.createBitmap(
                biggy,
                0,
                0,
                biggy.width,
                biggy.height,
                matrix,
                true
            )

            // The unmirrored source is not needed once the copy exists.
            if (biggy != null && !biggy.isRecycled) {
                biggy.recycle()
            }

            biggy = adjusted
        }

        // The preview and cameraBitmap change only on the main thread, and the bitmap from any
        // earlier capture is recycled before it is replaced.
        handler.post {
            imagePreview!!.setImageBitmap(biggy)
            if (cameraBitmap != null && !cameraBitmap!!.isRecycled) {
                cameraBitmap?.recycle()
            }
            cameraBitmap = biggy
            // If decoding returned null, the buttons stay as they are.
            if (biggy != null) {
                approvePhotoButton.show()
                discardPhotoButton.show()
                takePhotoButton.hide()
            }
        }
    }

    /**
     * Runs on the background thread from ImageSaver, so every UI change is posted to the main
     * handler.
     */
    internal fun photoTaken(image: Bitmap) {
        // disable various input
        handler.post {
            approvePhotoButton.isEnabled = false
            discardPhotoButton.isEnabled = false
            switchCameraButton.isEnabled = false

            approvePhotoButton.hide()
            discardPhotoButton.hide()
            switchFlashButton.hide()
            switchCameraButton.hide()
        }

        // Coordinates start at 0.0 and stay there unless a last known location is found below.
        val metadata = PhotoMetadata(Date().time,
            currentFacingBack,
            0.0,
            0.0,
            image.width,
            image.height)
        // Location is read only when the configuration asks for it and fine-location permission is
        // granted; close runs in every branch, so a failed or null lookup still finishes with zero
        // coordinates.
        if (configuration?.includeCoordinates == true &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val client = LocationServices.getFusedLocationProviderClient(requireContext())
            val location = client.lastLocation
            location.addOnSuccessListener {
                if (it != null) {
                    metadata.latitude = it.latitude
                    metadata.longitude = it.longitude
                }
                close(requireActivity(), metadata)
            }.addOnFailureListener {
                close(requireActivity(), metadata)
            }
        } else {
            close(requireActivity(), metadata)
        }
    }

    /**
     * In accessory mode the photo goes to UIScannerManager after the activity finishes; otherwise
     * the caller gets the path, the metadata and a FileProvider URI under the authority
     * packageName plus ".provider".
     */
    internal fun close(activity: Activity, metadata: PhotoMetadata) {
        if (isAccessory) {
            activity.finish()
            handler.post {
                UIScannerManager.getInstance()
                    .receivedPhoto(null, tempFilePath, metadata, null)
            }
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("extra_photo_path", tempFilePath)
            resultIntent.putExtra("extra_photo_metadata", metadata as Parcelable)
            val uri = FileProvider.getUriForFile(
                this@PhotoCameraCaptureFragment.requireContext(),
                this@PhotoCameraCaptureFragment.requireContext().packageName + ".provider",
                this@PhotoCameraCaptureFragment.tempFile!!
            )

            resultIntent.data = uri
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    companion object {
        private const val TEMP_FILE_NAME = "temp111.jpg"

        /**
         * Packs the capture type, the accessory flag and the camera configuration into the
         * fragment's arguments under these keys.
         */
        fun newInstance(
            asAccessoryDevice: Boolean,
            config: UICameraHelper.Configuration
        ): PhotoCameraCaptureFragment {
            val photoCameraCaptureFragment = PhotoCameraCaptureFragment()
            val bundle = Bundle()
            bundle.putString(
                "extra_type",
                CameraCaptureType.CAMERA_CAPTURE_TYPE_PHOTO.toString()
            )
            bundle.putBoolean("extra_accessory_device", asAccessoryDevice)
            bundle.putParcelable("extra_camera_config_flags", config)
            photoCameraCaptureFragment.arguments = bundle
            return photoCameraCaptureFragment
        }
    }
}

/*
 * Runs a capture screen that asks for camera and storage permission, hosts a CameraPreview under a
 * framing overlay and returns the taken photo as a MediaStore Uri. The screen is built only after
 * permission. The shutter and back button then switch between two modes keyed on mPhotoData: while
 * it is null the shutter captures and back cancels. Once cameraListener stores a photo, the
 * shutter saves and returns it while back discards it and restarts the preview. Exits go through
 * finishActivity, which sets RESULT_OK with EXTRA_RESULT or RESULT_CANCELED before finish.
 */
package com.cyvalia.uh2

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cyvalia.uh2.utils.GenUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraPreviewActivity : FenvoTorBaseActivity() {
    private var mOverlay: FrameLayout? = null
    private var mShutter: ImageButton? = null
    private var mCameraPreview: CameraPreview? = null
    private var mBackButton: ImageButton? = null
    /**
     * Non-null means a photo is being reviewed; the shutter, back button and onBackPressed all
     * branch on it.
     */
    private var mPhotoData: ByteArray? = null
    /**
     * Compared with CameraTypeEnum values to decide overlay sizing and the rotation applied when
     * saving.
     */
    private var mRequestedCamera = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If either permission is missing the layout is not set here; onRequestPermissionsResult
        // builds it after the user answers.
        if (isCameraPermissionGRanted()) {
            setUpUI()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), CAMERA_PERMISSION_CODE)
        }
    }

    private fun setUpUI() {
        setContentView(R.layout.activity_camera_preview)
        mShutter = findViewById(R.id.shutter_button)
        mBackButton = findViewById(R.id.back_button)
        val intent = intent
        // -1 is passed on when there are no extras.
        val cameraFacing = intent?.extras?.getInt(CAMERA_EXTRA_FACE) ?: -1
        mRequestedCamera = GenUtils.getCameraFacing(cameraFacing)
        mCameraPreview = CameraPreview(this, mRequestedCamera, cameraListener)
        val fl: FrameLayout = findViewById<FrameLayout>(R.id.camera_preview)!!
        fl.addView(mCameraPreview, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        ))
        mOverlay = findViewById(R.id.camera_overlay)
        if (mRequestedCamera == CameraPreview.CameraTypeEnum.REAR.type) {
            // Only the rear camera gets a resized overlay, reapplied on every global layout: width
            // is height / 1.486, so a 1486-pixel-tall overlay becomes 1000 wide, centred in its
            // RelativeLayout parent.
            mOverlay?.viewTreeObserver?.addOnGlobalLayoutListener {
                val width = (mOverlay!!.height / 1.486).toInt()
                val height = mOverlay!!.height
                val params: RelativeLayout.LayoutParams? =
                    RelativeLayout.LayoutParams(width, height)
                params?.addRule(RelativeLayout.CENTER_IN_PARENT)
                mOverlay?.layoutParams = params
            }
        }
        // Reads the extra directly rather than mRequestedCamera; Bundle.getInt gives 0 for a
        // missing key, so only an explicit FRONT value picks the headshot drawable.
        val isNotFrontCamera = intent == null || intent.extras == null || intent.extras?.getInt(CAMERA_EXTRA_FACE) != CameraPreview.CameraTypeEnum.FRONT.type
        if (isNotFrontCamera) {
            mOverlay?.background =
                ContextCompat.getDrawable(this, R.drawable.camera_preview_driver_license)
        } else {
            mOverlay?.background =
                ContextCompat.getDrawable(this, R.drawable.camera_preview_headshot)
        }
        // The first tap captures; a tap while a photo is held saves and returns it.
        mShutter?.setOnClickListener {
            if (mPhotoData != null) {
                finishActivity(mPhotoData)
            } else {
                mCameraPreview?.takePicture()
            }
        }
        mBackButton?.setOnClickListener {
            if (mPhotoData != null) {
                reStartPreview()
            } else {
                finishActivity(null)
            }
        }
    }

    /**
     * Runs when the capture delivers the image and switches the screen into review mode.
     */
    private val cameraListener: CameraPreviewActivity.CameraCallback = object : CameraCallback {
        override fun onPhotoTaken(photoData: ByteArray) {
            mPhotoData = photoData
            mOverlay?.visibility = View.GONE
            mBackButton?.visibility = View.VISIBLE
            mShutter?.setBackgroundResource(R.drawable.ic_camera_shutter_done)
            mBackButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Front-camera images are turned 270 degrees before saving, rear ones are saved as decoded.
     * insertImage returns null when the insert fails, which gives RESULT_CANCELED; a null photo
     * cancels as well.
     */
    private fun finishActivity(photoData: ByteArray?) {
        val result = Intent()
        if (photoData != null) {
            var image = BitmapFactory.decodeByteArray(photoData, 0, photoData.size)
            if (mRequestedCamera == CameraPreview.CameraTypeEnum.FRONT.type) {
                val matrix = Matrix()
                matrix.postRotate(270f)
                image = Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
            }
            // Locale.US keeps the name's digits ASCII whatever the device locale; the timestamp
            // only names the stored image.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val uriString =
                MediaStore.Images.Media.insertImage(contentResolver, image, "Photo $timeStamp", null)
            if (uriString != null) {
                val uri = Uri.parse(uriString)
                if (uri != null) {
                    result.putExtra(EXTRA_RESULT, uri)
                    setResult(Activity.RESULT_OK, result)
                } else {
                    setResult(Activity.RESULT_CANCELED, result)
                }
            } else {
                setResult(Activity.RESULT_CANCELED, result)
            }
        } else {
            setResult(Activity.RESULT_CANCELED, result)
        }
        finish()
    }

    /**
     * Requires both permissions, so wherever storage is not granted onCreate always takes the
     * request path.
     */
    private fun isCameraPermissionGRanted(): Boolean {
        return applicationContext.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && applicationContext.checkCallingOrSelfPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * OK repeats the request and Cancel leaves with RESULT_CANCELED; each further denial shows
     * this dialog again.
     */
    private fun explainPermission() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.camera_permission_message).setTitle(R.string.permission_required)
        builder.setPositiveButton(R.string.ok) { _, _ ->
            ActivityCompat.requestPermissions(
                this@CameraPreviewActivity,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                CAMERA_PERMISSION_CODE
            )
        }
        builder.setNegativeButton(R.string.cancel) { _, _ -> finishActivity(null) }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same behaviour as the on-screen back button.
     */
    override fun onBackPressed() {
        if (mPhotoData != null) {
            reStartPreview()
        } else {
            finishActivity(null)
        }
    }

    /**
     * Clearing mPhotoData returns the shutter to capture mode; the preview is restarted because
     * the camera stops it after a capture.
     */
    private fun reStartPreview() {
        mPhotoData = null
        mOverlay?.visibility = View.VISIBLE
        mShutter?.setBackgroundResource(R.drawable.camera_shutter_button)
        mCameraPreview?.restartPreview()
        mBackButton?.visibility = View.GONE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Other request codes are ignored.
        when (requestCode) {
            CAMERA_PERMISSION_CODE -> {
                // An interrupted request gives an empty array and leads to the explanation dialog.
                // Only CAMERA (the first) must be granted: WRITE_EXTERNAL_STORAGE is never granted from API 29.
                if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setUpUI()
                } else {
                    explainPermission()
                }
            }
        }
    }

    /**
     * Receives the encoded bytes from the jpeg callback of Camera.takePicture; CameraPreview calls
     * it and cameraListener implements it.
     */
    interface CameraCallback {
        fun onPhotoTaken(photoData: ByteArray)
    }

    companion object {
        private val TAG = CameraPreviewActivity::class.java.simpleName
        /**
         * Matches the permission request to its result in onRequestPermissionsResult.
         */
        private const val CAMERA_PERMISSION_CODE = 1010
        /**
         * Intent extra holding the camera facing value the caller wants.
         */
        private const val CAMERA_EXTRA_FACE = "CAMERA_EXTRA_FACE"
        /**
         * Public key under which callers read the saved image's Uri from the result Intent.
         */
        const val EXTRA_RESULT = "EXTRA_RESULT"
    }
}

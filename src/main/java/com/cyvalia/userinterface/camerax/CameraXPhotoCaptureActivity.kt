/*
 * Hosts camera capture in one of two modes. If the launch intent carries a JSON camera option
 * string, it decodes that option, shows the compose camera screen and returns its result with
 * RESULT_OK before finishing. Otherwise it inflates a fragment container layout and reads the
 * capture type, accessory and hybrid flags and a camera configuration from the extras. On first
 * creation only, it adds the fragment that matches the capture type. Capture types travel as enum
 * ordinals, so the order of ExtraCaptureType entries is part of the intent contract.
 */
package com.cyvalia.userinterface.camerax

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.Fragment
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camera.fragment.IdentificationCameraCaptureFragment
import com.cyvalia.userinterface.camerax.compose.CameraXScreen
import com.cyvalia.userinterface.camerax.model.CameraXOption
import com.cyvalia.userinterface.common.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class CameraXPhotoCaptureActivity : Hilt_CameraXPhotoCaptureActivity() {

    companion object {
        /**
         * Callers send ordinal values, so reordering these entries changes which screen each
         * caller gets; for example, 0 means barcode.
         */
        enum class ExtraCaptureType {
            EXTRA_CAPTURE_TYPE_BARCODE,
            EXTRA_CAPTURE_TYPE_PHOTO,
            EXTRA_CAPTURE_TYPE_LICENSE,
            EXTRA_CAPTURE_TYPE_PROFILE
        }
        const val EXTRA_CAPTURE_TYPE = "extra_capture_type"
        const val EXTRA_BARCODE_TYPES = "extra_barcode_types"
        const val EXTRA_BARCODE_SHOULD_RETURN_PICTURE = "extra_barcode_should_return_picture"
        const val EXTRA_BARCODE_FORMAT = "extra_barcode_format"
        const val EXTRA_BARCODE_VALUE = "extra_barcode_value"
        const val EXTRA_ACCESSORY_DEVICE = "extra_accessory_device"
        const val EXTRA_AS_HYBRID_DEVICE = "extra_as_hybrid_device"
        const val EXTRA_CAMERA_ERROR = "extra_camera_error"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CameraXResultContract's launches carry the option as JSON; the compose camera answers under extra_camerax_results.
        intent?.getStringExtra("extra_camerax_option")?.let { option ->
            setContent {
                // Json.decodeFromString throws on a malformed option string, and the activity does
                // not catch that here.
                CameraXScreen(cameraXOption = Json.decodeFromString(CameraXOption.serializer(), option)) { result ->
                    setResult(RESULT_OK, Intent().putExtra("extra_camerax_results", result))
                    finish()
                }
            }
            // Returning here skips the layout and the fragment path entirely.
            return
        }
        setContentView(R.layout.activity_camerax_capture)
        // Defaults apply when the intent has no extras: photo capture, no accessory, not hybrid
        // and a default configuration.
        var captureType: Int = ExtraCaptureType.EXTRA_CAPTURE_TYPE_PHOTO.ordinal
        var isAccessory = false
        var mCameraConfiguration = UICameraHelper.Configuration()
        var isHybrid = false
        intent?.extras?.apply {
            captureType =
                getInt(EXTRA_CAPTURE_TYPE, ExtraCaptureType.EXTRA_CAPTURE_TYPE_PHOTO.ordinal)
            isAccessory = getBoolean(EXTRA_ACCESSORY_DEVICE, false)
            getParcelable<UICameraHelper.Configuration>("extra_camera_config_flags")?.let {
                mCameraConfiguration = it
            }
            isHybrid = getBoolean(EXTRA_AS_HYBRID_DEVICE, false)
        }
        // After recreation, the fragment manager restores the existing fragment, so adding it
        // again would stack a second camera fragment.
        if (savedInstanceState == null) showFragmentForExtra(captureType, isAccessory, isHybrid, mCameraConfiguration)
    }

    private fun showFragmentForExtra(
        captureType: Int,
        isAccessory: Boolean,
        isHybrid: Boolean,
        mCameraConfiguration: UICameraHelper.Configuration
    ) {
        var fragment: Fragment? = null
        // An ordinal that matches no entry leaves fragment null, and the activity then shows an
        // empty frame.
        if (captureType == ExtraCaptureType.EXTRA_CAPTURE_TYPE_BARCODE.ordinal) {
            var mBarcodeTypes = arrayOf(CameraBarcodeType.BARCODE_TYPE_UNKNOWN)
            var mShouldTakePicture = false
            intent?.extras?.let {
                // A missing extra keeps the unknown-type default.
                mBarcodeTypes =
                    (it.getSerializable(EXTRA_BARCODE_TYPES) as Array<CameraBarcodeType>?) ?: mBarcodeTypes
                // An empty list of types falls back to unknown
                if (mBarcodeTypes.isEmpty()) {
                    mBarcodeTypes = arrayOf(CameraBarcodeType.BARCODE_TYPE_UNKNOWN)
                }

                // If the flag is absent, getBoolean returns false.
                mShouldTakePicture = it.getBoolean(EXTRA_BARCODE_SHOULD_RETURN_PICTURE)
            }

            // The spread operator passes the array as the vararg list of barcode types.
            fragment = CameraXBarcodeScanningFragment.newInstance(
                isAccessory,
                mCameraConfiguration.showOverlay,
                mShouldTakePicture,
                isHybrid,
                *mBarcodeTypes
            )
        } else if (captureType == ExtraCaptureType.EXTRA_CAPTURE_TYPE_PHOTO.ordinal) {
            fragment = CameraXPhotoCaptureFragment.newInstance(isAccessory, mCameraConfiguration)
        } else if (captureType == ExtraCaptureType.EXTRA_CAPTURE_TYPE_LICENSE.ordinal) {
            // License capture forces rear-camera only, overriding whatever the caller's
            // configuration said.
            mCameraConfiguration.enableRearCamera = true
            mCameraConfiguration.enableFrontCamera = false
            fragment =
                IdentificationCameraCaptureFragment.newInstance(isAccessory, mCameraConfiguration)
        } else if (captureType == ExtraCaptureType.EXTRA_CAPTURE_TYPE_PROFILE.ordinal) {
            // Profile capture forces front-camera only, the reverse of license capture.
            mCameraConfiguration.enableFrontCamera = true
            mCameraConfiguration.enableRearCamera = false
            fragment =
                CameraXProfileCaptureFragment.newInstance(isAccessory, mCameraConfiguration)
        }
        // The fragment is added in a plain transaction with no back-stack entry.
        fragment?.let {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.camerax_capture_fragment_frame, it)
                .commit()
        }
    }

}

/*
 * Hosts one camera capture screen, chosen by an integer capture type in the launching intent's
 * extras. onCreate keeps the screen on and full screen, reads the type, the accessory flag and a
 * parcelable UICameraHelper.Configuration, then hands them to showFragmentForExtra. That method
 * locks portrait orientation and adds the matching fragment to camera_capture_fragment_frame.
 * Results that come back to this activity through onActivityResult are passed on unchanged as its
 * own result.
 */
package com.cyvalia.userinterface.camera.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camera.fragment.IdentificationCameraCaptureFragment
import com.cyvalia.userinterface.camera.fragment.PhotoCameraCaptureFragment
import com.cyvalia.userinterface.camera.fragment.ProfileCameraCaptureFragment
import com.cyvalia.userinterface.common.R

class CameraCaptureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_camera_capture)

        // These defaults apply when the intent carries no extras at all, so a bare launch opens
        // the plain photo capture with a fresh Configuration.
        var asHybrid = false
        var captureType = EXTRA_CAPTURE_TYPE_PHOTO
        var asAccessory = false
        var config = UICameraHelper.Configuration()
        intent.extras?.let { bundle: Bundle ->
            captureType = bundle.getInt(EXTRA_CAPTURE_TYPE, EXTRA_CAPTURE_TYPE_PHOTO)
            asAccessory = bundle.getBoolean(EXTRA_TREAT_AS_ACCESSORY_DEVICE, false)
            // The literal key matches the one the fragments' newInstance methods use for the same
            // Configuration. A missing entry falls back to a fresh Configuration rather than null.
            config = bundle.getParcelable("extra_camera_config_flags") ?: UICameraHelper.Configuration()
            asHybrid = bundle.getBoolean(EXTRA_AS_HYBRID_DEVICE, false)
        }
        showFragmentForExtra(captureType, asAccessory, asHybrid, config)
    }

    private fun showFragmentForExtra(captureType: Int, accessoryDevice: Boolean, asHybrid: Boolean, config: UICameraHelper.Configuration) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // A null fragment, from the barcode case or an unknown type, leaves the frame empty.
        val fragment: Fragment? = when (captureType) {
            EXTRA_CAPTURE_TYPE_BARCODE -> {
                AlertDialog.Builder(this)
                        .setTitle("FEATURE DISABLED")
                        .setMessage("This feature is disabled as we update to the new Google ML Image Processing Library. DO NOT USE")
                        .setPositiveButton("OK") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                null
            }
            EXTRA_CAPTURE_TYPE_PHOTO -> {
                PhotoCameraCaptureFragment.newInstance(accessoryDevice, config)
            }
            EXTRA_CAPTURE_TYPE_LICENSE -> {
                // This mutates the passed-in Configuration, so the identification fragment gets
                // only the rear camera whatever the caller asked for.
                config.apply {
                    enableRearCamera = true
                    enableFrontCamera = false
                }
                IdentificationCameraCaptureFragment.newInstance(accessoryDevice, config)
            }
            EXTRA_CAPTURE_TYPE_PROFILE -> ProfileCameraCaptureFragment.newInstance(accessoryDevice, config)
            else -> null
        }
        // After the activity is recreated, the fragment manager already holds the earlier fragment
        // in this frame, so adding again would stack a second capture fragment on top.
        if (null != fragment && supportFragmentManager.findFragmentById(R.id.camera_capture_fragment_frame) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.camera_capture_fragment_frame, fragment)
                    .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards both the result code and the data as this activity's result, with no check on
        // requestCode.
        setResult(resultCode, data)
    }

    companion object {

        const val EXTRA_CAPTURE_TYPE = "extra_barcode_capture_type"
        const val EXTRA_TREAT_AS_ACCESSORY_DEVICE = "extra_accessory_device"
        const val EXTRA_AS_HYBRID_DEVICE = "extra_as_hybrid_device"
        const val EXTRA_BARCODE_VALUE = "extra_barcode_value"
        const val EXTRA_BARCODE_RETURN_PHOTO = "extra_barcode_return_photo"
        const val EXTRA_BARCODE_TYPES = "extra_barcode_types"
        const val EXTRA_BARCODE_FORMAT = "extra_barcode_format"

        const val EXTRA_PHOTO_PATH = "extra_photo_path"
        const val EXTRA_PHOTO_METADATA = "extra_photo_metadata"

        /**
         * These values are matched in showFragmentForExtra. 1 is also the default when the extra
         * is absent, and any value outside 0 to 3 shows nothing.
         */
        const val EXTRA_CAPTURE_TYPE_BARCODE = 0
        const val EXTRA_CAPTURE_TYPE_PHOTO = 1
        const val EXTRA_CAPTURE_TYPE_LICENSE = 2
        const val EXTRA_CAPTURE_TYPE_PROFILE = 3
    }

}

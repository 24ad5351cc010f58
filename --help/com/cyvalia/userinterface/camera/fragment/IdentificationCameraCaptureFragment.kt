package com.cyvalia.userinterface.camera.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camera.view.IdentificationOverlay
import com.cyvalia.userinterface.common.R

/**
 * Photo capture with a corner-bracket overlay that switches shape when the device is held
 * sideways.
 */
class IdentificationCameraCaptureFragment : PhotoCameraCaptureFragment() {

    private lateinit var identificationOverlay: IdentificationOverlay

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = super.onCreateView(inflater, container, savedInstanceState)
        // Created even when it is never shown, because onOrientationChangeDetected reads this
        // lateinit field unconditionally.
        identificationOverlay = IdentificationOverlay(requireContext())
        // A null configuration counts as "no overlay".
        if (configuration?.showOverlay?:false) {
            fragmentView?.findViewById<FrameLayout>(R.id.camera_capture_display_frame)?.addView(identificationOverlay, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        return fragmentView
    }

    override fun onOrientationChangeDetected(heldOrientation: BaseCameraFragment.CameraHeldPosition): Boolean {
        val handled = super.onOrientationChangeDetected(heldOrientation)
        if (handled) {
            // Either landscape hold switches the overlay to its rotated layout.
            identificationOverlay.rotated = heldOrientation == BaseCameraFragment.CameraHeldPosition.LANDSCAPE_RIGHT || heldOrientation == BaseCameraFragment.CameraHeldPosition.LANDSCAPE_LEFT
            // rotated is a plain field, so the view must be invalidated to redraw.
            identificationOverlay.invalidate()
        }
        return handled
    }

    companion object {

        fun newInstance(asAccessoryDevice: Boolean, config: UICameraHelper.Configuration): IdentificationCameraCaptureFragment {
            val args = Bundle()
            // Reuses the photo capture type and the same argument keys as the parent fragment.
            args.putString("extra_type", BaseCameraFragment.CameraCaptureType.CAMERA_CAPTURE_TYPE_PHOTO.toString())
            args.putBoolean("extra_accessory_device", asAccessoryDevice)
            args.putParcelable("extra_camera_config_flags", config)
            val fragment = IdentificationCameraCaptureFragment().apply {
                arguments = args
            }
            return fragment
        }

    }

}

package com.cyvalia.userinterface.camera.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camera.view.ProfileOverlay
import com.cyvalia.userinterface.common.R

class ProfileCameraCaptureFragment : PhotoCameraCaptureFragment() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView = super.onCreateView(inflater, container, savedInstanceState)
        // A null configuration counts as "no overlay".
        if (configuration?.showOverlay?:false) {
            fragmentView?.findViewById<FrameLayout>(R.id.camera_capture_display_frame)?.addView(ProfileOverlay(requireContext()), FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }

        // Only on first creation, so recreation from saved state does not apply this again.
        if (savedInstanceState == null) {
            currentFacingBack = false
        }

        return fragmentView
    }

    companion object {

        /**
         * Argument keys must match the ones the parent photo fragment reads.
         */
        fun newInstance(asAccessoryDevice: Boolean, config: UICameraHelper.Configuration): ProfileCameraCaptureFragment {
            val args = Bundle()
            args.putString("extra_type", BaseCameraFragment.CameraCaptureType.CAMERA_CAPTURE_TYPE_PHOTO.toString())
            args.putBoolean("extra_accessory_device", asAccessoryDevice)
            args.putParcelable("extra_camera_config_flags", config)
            val fragment = ProfileCameraCaptureFragment().apply {
                arguments = args
            }
            return fragment
        }

    }

}

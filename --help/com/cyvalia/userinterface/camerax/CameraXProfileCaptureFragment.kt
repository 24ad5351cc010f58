package com.cyvalia.userinterface.camerax

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camera.view.ProfileOverlay
import com.cyvalia.userinterface.common.R

/**
 * Photo capture that can draw a full-size profile overlay over the capture display frame.
 */
class CameraXProfileCaptureFragment : CameraXPhotoCaptureFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        // This runs after super.onCreateView, so configuration has already been read from the
        // arguments. The overlay is added only when showOverlay is set and both the frame and
        // context exist.
        configuration?.let {
            if (it.showOverlay) {
                val frame =
                    rootView?.findViewById<FrameLayout>(R.id.camerax_capture_display_frame)
                context?.let { ctx ->
                    frame?.addView(
                        ProfileOverlay(ctx),
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
            }
        }
        return rootView
    }

    companion object {
        /**
         * Builds the same arguments as the parent factory but returns this subclass.
         */
        fun newInstance(
            asAccessoryDevice: Boolean,
            config: UICameraHelper.Configuration
        ): CameraXProfileCaptureFragment {
            val bundle = Bundle().apply {
                putBoolean("extra_accessory_device", asAccessoryDevice)
                putParcelable("extra_camera_config_flags", config)
            }
            return CameraXProfileCaptureFragment().apply {
                arguments = bundle
            }
        }
    }
}

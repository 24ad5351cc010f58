/*
 * Shows a live camera feed in a SurfaceView and captures a still photo, passing its bytes to a
 * CameraPreviewActivity.CameraCallback. The surface callbacks drive the camera's life:
 * surfaceCreated opens the requested camera and reads its preview sizes, then requestLayout makes
 * onMeasure pick a preview size, size the view to that size's rotated aspect ratio and call
 * restartPreview. surfaceChanged restarts the preview again and surfaceDestroyed releases the
 * camera. mCamera, mSupportedPreviewSizes and mPreviewSize are the state these steps share, so the
 * preview only starts once the camera is open, its sizes are known and a measure pass has chosen
 * one.
 */
package com.cyvalia.uh2

import android.content.Context
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils
import com.cyvalia.uh2.utils.GenUtils

class CameraPreview(
    context: Context,
    private val requestedCamera: Int,
    private val cameraCallback: CameraPreviewActivity.CameraCallback
) :
    SurfaceView(context), SurfaceHolder.Callback {
    private val mHolder: SurfaceHolder
    private var mCamera: Camera? = null
    /**
     * Null until surfaceCreated opens the camera; while it is null, onMeasure just takes the size
     * offered by the parent.
     */
    private var mSupportedPreviewSizes: List<Camera.Size>? = null
    /**
     * Chosen by onMeasure; restartPreview starts the preview only once this is set.
     */
    private var mPreviewSize: Camera.Size? = null
    private var mDesiredH = 0
    /**
     * Height handed to setMeasuredDimension; together with mCamW it may exceed the parent's size
     * on one axis so the feed fills the area.
     */
    private var mCamH = 0
    private var mDesiredW = 0
    private var mCamW = 0
    /**
     * Passed as the jpeg callback of takePicture, so data is the encoded image.
     */
    private val photoCallback = Camera.PictureCallback { data, _ -> cameraCallback.onPhotoTaken(data) }

    init {
        mHolder = holder
        mHolder.addCallback(this)
    }

    /**
     * type is compared with requestedCamera, the id passed to Camera.open.
     */
    enum class CameraTypeEnum(val type: Int) {
        FRONT(1),
        REAR(0)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        setWillNotDraw(false)
        mCamera = Camera.open(requestedCamera)
        if (null != mCamera) {
            mSupportedPreviewSizes = mCamera?.parameters?.supportedPreviewSizes
            // This starts the whole chain: the layout pass reaches onMeasure, which chooses
            // mPreviewSize and calls restartPreview.
            requestLayout()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Before onMeasure has chosen a size this only stops the preview.
        restartPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The next surfaceCreated opens the camera again.
        mCamera?.release()
        mCamera = null
    }

    override fun onMeasure(wMeasureSpecs: Int, hMeasureSpecs: Int) {
        val wSize: Int
        val hSize: Int
        wSize = suggestedMinimumWidth.let { resolveSize(it, wMeasureSpecs) }
        hSize = suggestedMinimumHeight.let { resolveSize(it, hMeasureSpecs) }
        mDesiredW = wSize
        mDesiredH = hSize
        if (null != mSupportedPreviewSizes) {
            // Runs on every measure pass, so the preview is reconfigured and restarted each time.
            mPreviewSize = getOptimalPreviewSize(mSupportedPreviewSizes, wSize, hSize)
            restartPreview()
        }
        if (null != mPreviewSize) {
            GenUtils.logD(TAG, "mPreviewSize: ${mPreviewSize?.width}, ${mPreviewSize?.height}")
            GenUtils.logD(TAG, "Measure WH: $wSize, $hSize")
            // Height over width of the camera size; both branches below make the view's
            // width/height equal this ratio, i.e. the camera size turned on its side. A 1920x1080
            // size gives 0.5625.
            val ratio = mPreviewSize!!.height.toFloat() / mPreviewSize!!.width
            GenUtils.logD(TAG, "target ratio: $ratio")
            // A square size is fitted inside the area using its shorter side, so the view may not
            // fill it.
            if (ratio == 1f) {
                if (wSize < hSize) {
                    mCamH = wSize
                    mCamW = wSize
                } else {
                    mCamH = hSize
                    mCamW = hSize
                }
            } else if (ratio > 1f) {
                mCamW = wSize
                mCamH = (mCamW / ratio).toInt()
                if (mCamH < hSize) {
                    mCamH = hSize
                    mCamW = (mCamH * ratio).toInt()
                }
            } else {
                // Example: ratio 0.5625 on a 1080x1920 area gives 1080x1920 straight away; on
                // 1200x1920 the width 1080 is too small, so it becomes 1200 and the height 1200 /
                // 0.5625 = 2133.
                mCamH = hSize
                mCamW = (hSize * ratio).toInt()
                if (mCamW < wSize) {
                    mCamW = wSize
                    mCamH = (mCamW / ratio).toInt()
                }
            }
            GenUtils.logD(TAG, "CamWH: $mCamW, $mCamH")
            GenUtils.logD(TAG, "final ratio: " + mCamH.toFloat() / mCamW)
            setMeasuredDimension(mCamW, mCamH)
        } else {
            setMeasuredDimension(wSize, hSize)
        }
    }

    /**
     * Picks the tallest size whose width/height lies within a tolerance of the view's h/w and
     * whose height exceeds a share of h. It first widens the tolerance in 0.1 steps up to 1, then
     * lowers the share in 5-point steps from 70 and retries. If nothing matches, it takes the
     * closest ratio; it returns null only for a null or empty list. Example: a 1080x1920 view and
     * a 1920x1080 size match exactly, but height 1080 only beats the minimum once the share
     * reaches 55% (1056).
     */
    private fun getOptimalPreviewSize(sizes: List<Camera.Size>?, w: Int, h: Int): Camera.Size? {
        val ASPECT_TOLERANCE = .1
        val MIN_SIZE_PERCENT_STEP = 5.0
        val MIN_SIZE_PERCENT = 70.0

        if (sizes == null) return null
        var optimalSize: Camera.Size? = null
        // The camera size's width is matched against the view's height, so a landscape size fits a
        // portrait view.
        val targetRatio = h.toDouble() / w
        var minSizePercent = MIN_SIZE_PERCENT
        var minSize = h * minSizePercent / 100
        var aspectTolerance = ASPECT_TOLERANCE

        // Try to find a size that matches both the aspect ratio and the minimum size
        while (optimalSize == null && minSizePercent >= 0) {
            for (size in sizes) {
                val ratio = size.width.toDouble() / size.height
                if (Math.abs(ratio - targetRatio) <= aspectTolerance) {
                    if (size.height > minSize) {
                        // Raising the bar to each chosen height makes a pass end on the tallest
                        // match.
                        minSize = size.height.toDouble()
                        optimalSize = size
                    }
                }
            }
            aspectTolerance += .1
            if (aspectTolerance >= 1) {
                // Lower the minimum size and search again from the tightest tolerance
                minSizePercent -= MIN_SIZE_PERCENT_STEP
                minSize = h * minSizePercent / 100
                aspectTolerance = ASPECT_TOLERANCE
            }
        }
        if (optimalSize == null) {
            optimalSize = sizes.minByOrNull { Math.abs(it.width.toDouble() / it.height - targetRatio) } ?: return null
        }
        GenUtils.logD(TAG, "optimalSize: " + optimalSize!!.width + ", " + optimalSize.height + ", " + aspectTolerance)
        return optimalSize
    }

    fun takePicture() {
        try {
            if (null != mCamera) {
                mCamera?.takePicture(null, null, photoCallback)
            }
        } catch (r: RuntimeException) {
            AppCenterAnalyticsUtils.logNativeCameraFailed()
        }
    }

    fun restartPreview() {
        // Returns before touching the camera if the holder has no surface.
        if (mHolder.surface == null) {
            return // Surface not set yet
        }
        // stop preview before making changes
        try {
            mCamera?.stopPreview()
        } catch (_: Exception) {
        }
        // set new size
        try {
            // If the camera is null this throws and the rest falls to the catch below, leaving the
            // preview stopped.
            val params = mCamera!!.parameters
            val display =
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            // Only ROTATION_0 and ROTATION_180 set an orientation; other rotations keep whatever
            // the camera had.
            when (display.rotation) {
                Surface.ROTATION_0 -> mCamera?.setDisplayOrientation(90)
                Surface.ROTATION_180 -> mCamera?.setDisplayOrientation(270)
            }
            if (params != null) {
                // Continuous-picture focus is tried only on the rear camera and only when the
                // device lists it.
                if (requestedCamera == CameraTypeEnum.REAR.type) {
                    if (params.focusMode != Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) {
                        val supportedFocusModes = params.supportedFocusModes
                        if (supportedFocusModes != null) {
                            supportedFocusModes.forEach { mode ->
                                GenUtils.logI(TAG, "Supported mode: $mode")
                            }
                            if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                            }
                        }
                    }
                }
                // Without a chosen size the parameters are not applied and the preview stays
                // stopped.
                if (mPreviewSize != null) {
                    params.setPreviewSize(mPreviewSize!!.width, mPreviewSize!!.height)
                    mCamera?.parameters = params
                    mCamera?.setPreviewDisplay(mHolder)
                    mCamera?.startPreview()
                }
            }
        } catch (e: Exception) {
            GenUtils.logD(TAG, "Error starting camera preview: " + e.message)
        }
    }

    companion object {
        private val TAG = CameraPreview::class.java.simpleName
    }
}

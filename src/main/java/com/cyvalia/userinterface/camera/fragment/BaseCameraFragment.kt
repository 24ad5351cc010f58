/*
 * Runs a Camera2 preview that subclasses build on. onResume starts a background handler thread and
 * opens the chosen lens once the TextureView surface exists. onOpened builds one capture session
 * that feeds both the TextureView and a YUV ImageReader, and onPause closes the session, device
 * and reader before the thread quits. Frames reach onImageAvailable on the background thread:
 * every frame for a barcode capture, otherwise one frame per takePicture. An
 * OrientationEventListener maps sensor degrees to a held position and to capturedRotation. The
 * torch state is kept in cameraFlashState and only takes effect through resumePreview, which
 * rebuilds the repeating request.
 */
package com.cyvalia.userinterface.camera.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.AudioManager
import android.media.ImageReader
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.common.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Camera2 screen the capture fragments build on: shows the back (or front) camera in the
 * fragment_camera_capture TextureView, hands frames to [onImageAvailable] through an ImageReader on
 * a background thread (continuously, or once per [takePicture]), switches camera, drives the
 * flash/torch and reports how the device is held. Its arguments: "extra_camera_config_flags"
 * (UICameraHelper.Configuration) and "extra_accessory_device".
 */
abstract class BaseCameraFragment : Fragment(), ImageReader.OnImageAvailableListener {

    /**
     * The sensor angle is split into quadrants: 45–134 is LANDSCAPE_RIGHT, 135–224 is
     * PORTRAIT_UPSIDE_DOWN, 225–314 is LANDSCAPE_LEFT and everything else is PORTRAIT.
     */
    enum class CameraHeldPosition { PORTRAIT, PORTRAIT_UPSIDE_DOWN, LANDSCAPE_LEFT, LANDSCAPE_RIGHT }

    /**
     * The "extra_type" argument is compared with toString() of these constants, so the argument
     * must hold the constant's name, for example "CAMERA_CAPTURE_TYPE_BARCODE".
     */
    enum class CameraCaptureType { CAMERA_CAPTURE_TYPE_PHOTO, CAMERA_CAPTURE_TYPE_BARCODE }

    /**
     * resumePreview turns on the torch only for CAMERA_FLASH_ON; CAMERA_FLASH_AUTO runs with the
     * flash off, the same as CAMERA_FLASH_OFF.
     */
    enum class CameraFlashStates { CAMERA_FLASH_OFF, CAMERA_FLASH_ON, CAMERA_FLASH_AUTO }

    interface FlashSupportChangeListener {
        fun onFlashSupportSet(supportsFlash: Boolean)
    }

    /**
     * openCamera posts the flash-support callback through this main-looper handler, so the
     * listener runs on the main thread.
     */
    protected val handler = Handler(Looper.getMainLooper())
    /**
     * Camera, session and ImageReader callbacks run on this handler's thread. It exists only
     * between onResume and onPause.
     */
    protected var backgroundHandler: Handler? = null
    private var backgroundThread: HandlerThread? = null

    protected var configuration: UICameraHelper.Configuration? = null
    protected var isAccessory = false
    /**
     * Sets which lens openCamera looks for; switchCamera flips it before reopening.
     */
    var currentFacingBack = true
    /** Degrees the last frame is turned from upright. */
    protected var capturedRotation = 0f
    /**
     * Holds whether the opened camera reports FLASH_INFO_AVAILABLE; it is false until a camera has
     * been opened.
     */
    var flashSupported = false
        private set
    /**
     * Setting this directly changes nothing until the next resumePreview builds the request.
     */
    var cameraFlashState = CameraFlashStates.CAMERA_FLASH_OFF

    private val scanning = AtomicBoolean(false)
    private var flashSupportChangeListener: FlashSupportChangeListener? = null
    /**
     * Starts as PORTRAIT, so a device first held upright reports no change.
     */
    private var heldPosition = CameraHeldPosition.PORTRAIT
    private var orientationListener: OrientationEventListener? = null
    private var toneGenerator: ToneGenerator? = null

    private var cameraDevice: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    private var previewRequest: CaptureRequest.Builder? = null
    private var textureView: TextureView? = null
    /** Frames go to [onImageAvailable] continuously for a barcode capture ("extra_type"), else only after [takePicture]. */
    private val streamsFrames: Boolean
        get() = arguments?.getString("extra_type") == CameraCaptureType.CAMERA_CAPTURE_TYPE_BARCODE.toString()
    /**
     * takePicture sets this flag, and the background listener consumes it with getAndSet(false),
     * so each call lets exactly one frame through.
     */
    private val pictureRequested = AtomicBoolean(false)

    /** True while a frame is being scanned; the scanner clears it when done. */
    fun isScanning(): AtomicBoolean = scanning

    /**
     * Calls the listener at once with the current value, so a listener set after the camera opened
     * still learns about flash support.
     */
    fun setFlashSupportChangeListener(listener: FlashSupportChangeListener) {
        flashSupportChangeListener = listener
        listener.onFlashSupportSet(flashSupported)
    }

    /**
     * Without arguments, configuration stays null and isAccessory stays false.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            configuration = BundleCompat.getParcelable(it, "extra_camera_config_flags", UICameraHelper.Configuration::class.java)
            isAccessory = it.getBoolean("extra_accessory_device", false)
        }
        return inflater.inflate(R.layout.fragment_camera_capture, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textureView = view.findViewById(R.id.camera_capture_textureview)
        // The listener is only created here; onResume enables it and onPause disables it.
        orientationListener = object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                // ORIENTATION_UNKNOWN is ignored, so the last held position stays.
                if (orientation == ORIENTATION_UNKNOWN) return
                // For example, 100° gives LANDSCAPE_RIGHT, while both 350° and 20° give PORTRAIT.
                val position = when (orientation) {
                    in 45 until 135 -> CameraHeldPosition.LANDSCAPE_RIGHT
                    in 135 until 225 -> CameraHeldPosition.PORTRAIT_UPSIDE_DOWN
                    in 225 until 315 -> CameraHeldPosition.LANDSCAPE_LEFT
                    else -> CameraHeldPosition.PORTRAIT
                }
                // Only a change of quadrant is reported, not every change in degrees.
                if (position != heldPosition) {
                    heldPosition = position
                    onOrientationChangeDetected(position)
                }
            }
        }
    }

    /** Called when the device is turned to another held position; true when the subclass handled it. */
    open fun onOrientationChangeDetected(heldOrientation: CameraHeldPosition): Boolean {
        // Overrides must call super to keep capturedRotation current; for example, LANDSCAPE_LEFT
        // gives 270.
        capturedRotation = when (heldOrientation) {
            CameraHeldPosition.PORTRAIT -> 0f
            CameraHeldPosition.LANDSCAPE_RIGHT -> 90f
            CameraHeldPosition.PORTRAIT_UPSIDE_DOWN -> 180f
            CameraHeldPosition.LANDSCAPE_LEFT -> 270f
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // The thread must exist before openCamera runs, because every camera callback is posted to
        // backgroundHandler.
        backgroundThread = HandlerThread("CameraBackground").also { it.start() }
        backgroundHandler = Handler(backgroundThread!!.looper)
        orientationListener?.enable()
        val texture = textureView ?: return
        // Opens the camera now if the surface is ready, otherwise waits for
        // onSurfaceTextureAvailable. Returning true from onSurfaceTextureDestroyed lets the
        // TextureView release its SurfaceTexture.
        if (texture.isAvailable) openCamera() else texture.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera()
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    override fun onPause() {
        // The camera is closed before the thread quits; quitSafely lets callbacks that are already
        // queued finish first.
        orientationListener?.disable()
        closeCamera()
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
        super.onPause()
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        val manager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val facing = if (currentFacingBack) CameraCharacteristics.LENS_FACING_BACK else CameraCharacteristics.LENS_FACING_FRONT
            // Takes the first camera whose LENS_FACING matches. If no camera matches, the method
            // returns and no preview starts.
            val id = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
            } ?: return
            flashSupported = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            handler.post { flashSupportChangeListener?.onFlashSupportSet(flashSupported) }
            manager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    cameraDevice = camera
                    startPreview(camera)
                }
                // Failed or disconnected devices are only closed and logged; nothing reopens them.
                override fun onDisconnected(camera: CameraDevice) = camera.close()
                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    logError(IllegalStateException("Camera error $error"))
                }
            }, backgroundHandler)
        } catch (e: Exception) {
            // Catches CameraAccessException and SecurityException from the camera manager calls
            // and only logs them.
            logError(e)
        }
    }

    private fun startPreview(camera: CameraDevice) {
        // Without a SurfaceTexture, the device stays open but no session is built.
        val texture = textureView?.surfaceTexture ?: return
        // Uses the view's laid-out size, or 1280×720 while a dimension is still 0. The same size
        // is used for the preview buffers and the ImageReader.
        val width = textureView?.width?.takeIf { it > 0 } ?: 1280
        val height = textureView?.height?.takeIf { it > 0 } ?: 720
        texture.setDefaultBufferSize(width, height)
        val previewSurface = Surface(texture)
        // The reader holds at most two YUV_420_888 images.
        val reader = ImageReader.newInstance(width, height, ImageFormat.YUV_420_888, 2).also {
            // Frames that nobody asked for are acquired and closed at once, so the reader's two
            // slots never fill up and stall the stream.
            it.setOnImageAvailableListener({ r ->
                if (streamsFrames || pictureRequested.getAndSet(false)) onImageAvailable(r) else r.acquireLatestImage()?.close()
            }, backgroundHandler)
        }
        imageReader = reader
        // One request targets both surfaces, so every preview frame also lands in the ImageReader.
        val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(previewSurface)
            addTarget(reader.surface)
        }
        previewRequest = request
        // onConfigured stores the session and starts the repeating request through resumePreview.
        @Suppress("DEPRECATION")
        camera.createCaptureSession(listOf(previewSurface, reader.surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(s: CameraCaptureSession) {
                session = s
                resumePreview()
            }
            override fun onConfigureFailed(s: CameraCaptureSession) = logError(IllegalStateException("Camera session failed"))
        }, backgroundHandler)
    }

    /**
     * Closes the session, then the device, then the reader, and nulls each one so later preview
     * calls find no session and do nothing.
     */
    private fun closeCamera() {
        session?.close()
        session = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
    }

    /** The next frame goes to [onImageAvailable] as the picture. */
    fun takePicture() {
        pictureRequested.set(true)
    }

    /**
     * Does nothing until startPreview has built the request. Otherwise it sets the flash mode and
     * restarts the repeating request, which is how a torch change gets applied.
     */
    fun resumePreview() {
        val request = previewRequest ?: return
        request.set(CaptureRequest.FLASH_MODE, when (cameraFlashState) {
            CameraFlashStates.CAMERA_FLASH_ON -> CaptureRequest.FLASH_MODE_TORCH
            else -> CaptureRequest.FLASH_MODE_OFF
        })
        try {
            session?.setRepeatingRequest(request.build(), null, backgroundHandler)
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * Stops frames to both the preview and the reader; resumePreview starts them again.
     */
    fun stopPreview() {
        try {
            session?.stopRepeating()
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * The reopened lens gets a new session and a new ImageReader, sized from the view.
     */
    fun switchCamera() {
        currentFacingBack = !currentFacingBack
        closeCamera()
        openCamera()
    }

    /**
     * If no session exists yet, the recorded state is applied by the resumePreview in
     * onConfigured.
     */
    fun setTorchEnabled(enabled: Boolean) {
        cameraFlashState = if (enabled) CameraFlashStates.CAMERA_FLASH_ON else CameraFlashStates.CAMERA_FLASH_OFF
        resumePreview()
    }

    /** Short confirmation tone after a successful scan. */
    fun beep() {
        try {
            // The generator is created on first use and then reused. It plays at volume 80 of 100
            // on the notification stream, and each tone lasts 150 ms.
            val tone = toneGenerator ?: ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80).also { toneGenerator = it }
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
        } catch (e: RuntimeException) {
            logError(e)
        }
    }

    override fun onDestroy() {
        toneGenerator?.release()
        toneGenerator = null
        super.onDestroy()
    }

    /**
     * Uses the runtime subclass's simple name as the log tag.
     */
    fun logError(e: Exception) {
        Log.e(this::class.java.simpleName, e.message, e)
    }
}

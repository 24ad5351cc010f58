package com.cyvalia.userinterface.camerax

import android.Manifest
import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.common.databinding.FragmentCameraxCaptureBinding
import com.cyvalia.userinterface.permission.UIPermissionHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Subclasses must assign cameraSelector before startCamera runs; reading the uninitialized
 * lateinit throws.
 */
abstract class CameraXBaseFragment : Fragment() {

    protected var binding: FragmentCameraxCaptureBinding? = null

    protected var imageCapture: ImageCapture? = null

    protected var camera: Camera? = null

    protected lateinit var cameraExecutor: ExecutorService

    protected lateinit var cameraSelector: CameraSelector

    protected var tempFile: File? = null
    protected var tempFilePath: String? = null

    /**
     * Passed straight to ImageCapture.setFlashMode, so it must hold one of the ImageCapture flash
     * mode constants.
     */
    abstract var cameraFlashState: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here and shut down in onDestroy, so it lives as long as the fragment instance.
        cameraExecutor = Executors.newSingleThreadExecutor()
        checkPermission()
    }

    /**
     * When permission is granted the camera starts; when denied, dismissing the dialog finishes
     * the host activity.
     */
    private fun checkPermission() {
        val callback = object : UIPermissionHelper.PermissionRequestCallback {
            override fun isGranted() {
                startCamera()
            }

            override fun isDenied() {
                AlertDialog.Builder(context)
                    .setTitle(R.string.permission_camera_denied_title)
                    .setMessage(R.string.permission_camera_denied_message)
                    .setPositiveButton(R.string.action_ok) { _, _ ->
                        activity?.finish()
                    }
                    .show()
            }
        }
        activity?.let {
            UIPermissionHelper.requestPermission(
                it,
                Manifest.permission.CAMERA,
                callback,
                UIPermissionHelper.createPermissionLauncher(it, callback),
                getString(R.string.camera_capture_permission_reason)
            )
        }
    }

    protected fun startCamera() {
        // cameraFlashState is read only here, when the capture use case is built.
        imageCapture = ImageCapture.Builder().setFlashMode(cameraFlashState).build()
        val cameraProviderFuture = context?.let { ProcessCameraProvider.getInstance(it) }
        // With no context the future is null and nothing is bound. The listener runs on the main
        // thread.
        cameraProviderFuture?.addListener({
            // CameraProvider
            val cameraProvider = cameraProviderFuture.get()

            // Preview
            val preview: Preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding?.viewFinder?.surfaceProvider)
            }
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                val imageAnalysis = setUpImageAnalysis()
                // The analysis use case is bound only when the subclass supplies one; otherwise
                // just preview and capture are bound.
                camera = (imageAnalysis?.let {
                    cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview,
                        imageCapture,
                        it
                    )

                } ?: cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture))

                binding?.let {
                    // A null result, meaning no camera is bound, hides the flash button the same
                    // as a camera without flash.
                    when (camera?.cameraInfo?.hasFlashUnit()) {
                        true -> it.cameraCaptureFlash.show()
                        false -> it.cameraCaptureFlash.hide()
                        null -> it.cameraCaptureFlash.hide()
                    }
                }

            } catch (exc: Exception) {
                // Binding failures are only logged, so camera keeps whatever value it held before.
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    protected fun saveToInternalStorage(fileName: String, bitmapImage: Bitmap?) {

        tempFilePath = "${activity?.cacheDir}/$fileName"
        // FileOutputStream creates or truncates the file, so a null bitmap leaves an empty file at
        // tempFilePath.
        tempFile = File(tempFilePath!!)
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(tempFile)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            bitmapImage?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    abstract fun setUpImageAnalysis(): ImageAnalysis?

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views can be destroyed before the fragment, so later callbacks must reach views through
        // binding?.
        binding = null
    }

    companion object {
        const val TAG = "CameraXBaseFragment"
    }

}

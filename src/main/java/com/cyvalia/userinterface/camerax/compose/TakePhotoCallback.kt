/*
 * Adapts CameraX image capture callbacks to a TakePhoto receiver, passing each captured ImageProxy
 * or capture error straight through; the receiver must then close the proxy.
 */
package com.cyvalia.userinterface.camerax.compose

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

class TakePhotoCallback(private val takePhoto: TakePhoto) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        takePhoto.onPhoto(image)
    }

    override fun onError(exception: ImageCaptureException) {
        takePhoto.onError(exception)
    }
}

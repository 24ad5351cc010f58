package com.cyvalia.userinterface.compose.camera

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.camerax.model.result.PhotoTaken
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.command.HybridCamera
import com.cyvalia.userinterface.hybrid.data.PictureResponse
import com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequest
import com.cyvalia.userinterface.manage.UIScannerManager

private const val TAG = "HybridCameraHandlerPhotoReceiver"


@Composable
internal fun HybridCameraHandlerPhotoReceiver(
    request: HybridCameraRequest.LaunchCamera,
    uiScannerManager: UIScannerManager,
    onComplete: (HybridCommand) -> Unit
) {

    val context = LocalContext.current

    // A new listener object is built on every recomposition. The effect adds and later removes the
    // instance from the composition that started it, so both calls refer to the same object.
    val photoChannelListener = object : UIScannerManager.OnPictureReceivedListener {
        override fun receivedPhoto(
            bkDevice: AccessoryDevice?,
            uiPhotoTaken: PhotoTaken,
            errorString: String?
        ) {
            val cameraConfig = request.config
            val additionalSettings = cameraConfig.toAdditionalSettings()
            val response: PictureResponse? =
                PictureResponse.Builder().create(
                    uiPhotoTaken.getBitmap(context),
                    additionalSettings,
                    uiPhotoTaken.metadata
                )

            // A null response is reported as DidTakePictureFailed. errorString is forwarded only
            // together with a successful picture.
            if (response != null) {
                onComplete.invoke(
                    HybridCamera.DidTakePicture(
                        response,
                        errorString,
                        request.callback
                    )
                )
            } else {
                val message = "Failed to create PictureResponse"
                Log.d(TAG, message)
                onComplete.invoke(
                    HybridCamera.DidTakePictureFailed(message)
                )
            }
        }
    }

    // Registers the listener while the request is active and removes it on dispose
    DisposableEffect(request) {
        // Keyed on request: a new request removes the old listener before the new one is added.
        uiScannerManager.addPictureReceivedListener(photoChannelListener)

        onDispose {
            uiScannerManager.removePictureReceivedListener(photoChannelListener)
        }
    }
}

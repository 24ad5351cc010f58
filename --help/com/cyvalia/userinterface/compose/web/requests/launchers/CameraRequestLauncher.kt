package com.cyvalia.userinterface.compose.web.requests.launchers

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.cyvalia.belritra.models.ScanType
import com.cyvalia.userinterface.camerax.CameraXResultContract
import com.cyvalia.userinterface.camerax.model.CameraXOption
import com.cyvalia.userinterface.camerax.model.enums.PictureType
import com.cyvalia.userinterface.compose.attemptLaunch
import com.cyvalia.userinterface.compose.web.UhiWebViewModel
import com.cyvalia.userinterface.hybrid.HybridRequest.Camera
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraCaptureType
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraReadingType

@Composable
internal fun CameraRequestLauncher(
    request: Camera,
    belritraLauncher: ManagedActivityResultLauncher<ScanType, *>?,
    uhiWebViewModel: UhiWebViewModel,
    displayError: (String) -> Unit,
) {
    val contract = CameraXResultContract()
    // One launcher serves every CameraX request type, and this callback chooses what to send back.
    // It reads `request` when the result arrives, not when the launch happened.
    val launcher = rememberLauncherForActivityResult(contract = contract) { result ->
        when (result) {
            // A failed capture is only logged. No callback is sent, so the web side gets no reply.
            CameraXResultContract.Result.Failed -> {
                uhiWebViewModel.logger.debug(
                    "CameraRequestLauncher",
                    result.toString(),
                )
            }
            is CameraXResultContract.Result.SuccessBarcode -> {
                // The reply goes to the callback of the request current at result time.
                uhiWebViewModel.hybridService.sendBarcode(
                    scannedBarcode = result.scannedBarcode,
                    isAccessoryDevice = result.isAccessoryDevice,
                    isScanningEnabled = true,
                    request.callback,
                )
            }
            is CameraXResultContract.Result.SuccessCreditCard -> {
                uhiWebViewModel.hybridService.sendCreditCard(
                    creditCard = result.creditCard,
                )
            }
            is CameraXResultContract.Result.SuccessPhoto -> {
                // Only a LaunchCamera request sends a photo back. A photo result that arrives
                // while another request type is current is dropped.
                when (request) {
                    is Camera.LaunchCamera -> {
                        uhiWebViewModel.hybridService.sendPhoto(
                            request = request,
                            photoTaken = result.photoTaken,
                        )
                    }
                    is Camera.Capture,
                    is Camera.LaunchCameraForReading,
                    is Camera.LaunchCameraForScanning,
                    -> Unit
                }
            }
        }
    }
    // Each branch starts its launch from a keyed LaunchedEffect, never directly during
    // composition.
    when (request) {
        is Camera.Capture -> HandleCapture(
            capture = request,
            belritraLauncher = belritraLauncher,
            displayError = displayError,
        )
        is Camera.LaunchCamera -> {
            HandleLaunchCamera(
                camera = request,
                cameraXResultContract = launcher,
            )
        }
        is Camera.LaunchCameraForReading -> HandleLaunchCameraForReading(
            reading = request,
            cameraXResultContract = launcher,
            belritraLauncher = belritraLauncher,
            displayError = displayError,
        )
        is Camera.LaunchCameraForScanning -> {
            HandleScanning(
                cameraXResultContract = launcher,
                scanning = request,
            )
        }
    }
}

@Composable
private fun HandleCapture(
    capture: Camera.Capture,
    belritraLauncher: ManagedActivityResultLauncher<ScanType, *>?,
    displayError: (String) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on the request, so a recomposition with an equal request does not launch again. An
    // unequal request cancels this effect and launches anew.
    LaunchedEffect(key1 = capture) {
        when (capture.input.type) {
            HybridCameraCaptureType.CHECK -> {
                // Check capture launches nothing
            }
            // Driver's licenses go through the Belritra launcher with the request callback. Its
            // result is handled by that launcher's owner, not by the CameraX callback above.
            HybridCameraCaptureType.DRIVERS_LICENSE -> {
                belritraLauncher.attemptLaunch(
                    context = context,
                    scanType = ScanType.DriverLicenseFront(capture.callback),
                    onDisplayError = displayError,
                )
            }
        }
    }
}

@Composable
private fun HandleLaunchCamera(
    camera: Camera.LaunchCamera,
    cameraXResultContract: ActivityResultLauncher<CameraXOption>,
) {
    LaunchedEffect(key1 = camera) {
        // The additional settings are computed once and then applied to whichever preset is
        // chosen. Each branch keeps the preset's configuration and replaces only its additional
        // settings as a whole.
        val additionalSettings = camera.input.toAdditionalSettings()
        when (camera.input.toCameraPictureType()) {
            PictureType.PICTURE_TYPE_DEFAULT -> {
                val photo = CameraXOption.Photo()
                cameraXResultContract.launch(
                    photo.copy(
                        configuration = photo.configuration.copy(
                            additionalSettings = additionalSettings,
                        ),
                    ),
                )
            }
            PictureType.PICTURE_TYPE_DRIVERS_LICENSE -> {
                val identification = CameraXOption.Identification()
                cameraXResultContract.launch(
                    identification.copy(
                        configuration = identification.configuration.copy(
                            additionalSettings = additionalSettings,
                        ),
                    ),
                )
            }
            PictureType.PICTURE_TYPE_PROFILE -> {
                val profile = CameraXOption.Profile()
                cameraXResultContract.launch(
                    profile.copy(
                        configuration = profile.configuration.copy(
                            additionalSettings = additionalSettings,
                        ),
                    ),
                )
            }
            PictureType.PICTURE_TYPE_CUSTOM -> {
                val overlay = CameraXOption.CustomOverlay()
                cameraXResultContract.launch(
                    overlay.copy(
                        configuration = overlay.configuration.copy(
                            additionalSettings = additionalSettings,
                        ),
                    ),
                )
            }
        }
    }
}

@Composable
private fun HandleLaunchCameraForReading(
    reading: Camera.LaunchCameraForReading,
    cameraXResultContract: ActivityResultLauncher<CameraXOption>,
    belritraLauncher: ManagedActivityResultLauncher<ScanType, *>?,
    displayError: (String) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on the request, so each distinct reading request launches exactly once.
    LaunchedEffect(key1 = reading) {
        when (reading.input.type) {
            HybridCameraReadingType.CREDIT_CARD -> {
                // The credit card option is launched with its defaults and no input settings. Its
                // result returns as SuccessCreditCard.
                cameraXResultContract.launch(
                    CameraXOption.CreditCard(),
                )
            }
            HybridCameraReadingType.DRIVERS_LICENSE -> {
                belritraLauncher.attemptLaunch(
                    context = context,
                    scanType = ScanType.DriverLicenseFront(reading.callback),
                    onDisplayError = displayError,
                )
            }
        }
    }
}

@Composable
private fun HandleScanning(
    cameraXResultContract: ActivityResultLauncher<CameraXOption>,
    scanning: Camera.LaunchCameraForScanning,
) {
    LaunchedEffect(key1 = scanning) {
        // The scanner stops after one barcode and never uses the accessory, whatever the input
        // says.
        val scanner = CameraXOption.BarcodeScanner(
            shouldReturnPhoto = scanning.input.shouldReturnPicture,
            isAccessoryDevice = false,
            barcodeTypes = scanning.input.type,
        )
        // Only showOverlay is overridden here, so the scanner's other default additional settings
        // stay in place. HandleLaunchCamera instead replaces them all.
        cameraXResultContract.launch(
            scanner.copy(
                configuration = scanner.configuration.copy(
                    additionalSettings = scanner.configuration.additionalSettings.copy(
                        showOverlay = scanning.input.showOverlay,
                    ),
                ),
            ),
        )
    }
}

package com.cyvalia.userinterface.compose.camera

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.cyvalia.belritra.models.ScanType
import com.cyvalia.userinterface.camerax.model.CameraXConfiguration
import com.cyvalia.userinterface.camerax.model.CameraXOption
import com.cyvalia.userinterface.camerax.model.enums.PictureType
import com.cyvalia.userinterface.compose.CollectAsEventsWithImmediateEffect
import com.cyvalia.userinterface.compose.attemptLaunch
import com.cyvalia.userinterface.compose.webview.UhiWebViewViewModel
import com.cyvalia.userinterface.creditcard.CreditCardConfig
import com.cyvalia.userinterface.creditcard.CreditCardResultContract
import com.cyvalia.userinterface.hybrid.data.TakePictureInput
import com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequest
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraCaptureType
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraReadingType

import kotlinx.coroutines.flow.Flow

private const val TAG = "HybridCameraHandler"

/**
 * Turns each camera request into a single launch. Results come back through the launchers' own
 * callbacks, not through this function.
 */
@Composable
internal fun HybridCameraHandlerLauncher(
    requestFlow: Flow<HybridCameraRequest>,
    onDisplayError: (String) -> Unit,
    cameraXResultContract: ManagedActivityResultLauncher<CameraXOption, *>,
    belritraLauncher: ManagedActivityResultLauncher<ScanType, *>? = null,
    uhiWebViewModel: UhiWebViewViewModel,
) {
    val context = LocalContext.current
    // The credit card result is not used here
    val creditCardLauncher = rememberLauncherForActivityResult(CreditCardResultContract()) { }
    requestFlow.CollectAsEventsWithImmediateEffect { request ->
        when (request) {
            is HybridCameraRequest.LaunchCamera -> {
                // Built once and applied to whichever preset is chosen below.
                val additionalSettings = request.config.toAdditionalSettings()
                when (request.config.toCameraPictureType()) {
                    PictureType.PICTURE_TYPE_DEFAULT -> cameraXResultContract.launch(
                        CameraXOption.Photo().let {
                            // Only additionalSettings is replaced; every other configuration field
                            // keeps the preset's value.
                            it.copy(
                                configuration = it.configuration.copy(
                                    additionalSettings = additionalSettings
                                )
                            )
                        }
                    )
                    PictureType.PICTURE_TYPE_PROFILE -> cameraXResultContract.launch(
                        CameraXOption.Profile().let {
                            it.copy(
                                configuration = it.configuration.copy(
                                    additionalSettings = additionalSettings
                                )
                            )
                        }
                    )
                    PictureType.PICTURE_TYPE_DRIVERS_LICENSE -> cameraXResultContract.launch(
                        CameraXOption.Identification().let {
                            it.copy(
                                configuration = it.configuration.copy(
                                    additionalSettings = additionalSettings
                                )
                            )
                        }
                    )
                    PictureType.PICTURE_TYPE_CUSTOM -> cameraXResultContract.launch(
                        CameraXOption.CustomOverlay().let {
                            it.copy(
                                configuration = it.configuration.copy(
                                    additionalSettings = additionalSettings
                                )
                            )
                        }
                    )
                }
            }
            is HybridCameraRequest.LaunchCameraForReading -> when (request.type) {
                // belritraLauncher defaults to null and is passed to attemptLaunch as it is,
                // together with onDisplayError.
                HybridCameraReadingType.DRIVERS_LICENSE -> belritraLauncher.attemptLaunch(
                    context = context,
                    scanType = ScanType.DriverLicenseFront(callback = request.callback),
                    onDisplayError = onDisplayError
                )
                // request.callback is not passed here. HybridCameraHandlerCreditCardReceiver tags
                // its own read results with it.
                HybridCameraReadingType.CREDIT_CARD -> creditCardLauncher.launch(
                    CreditCardConfig()
                )
            }
            is HybridCameraRequest.Capture -> when (request.type) {
                HybridCameraCaptureType.DRIVERS_LICENSE -> {
                    belritraLauncher.attemptLaunch(
                        context = context,
                        scanType = ScanType.DriverLicenseFront(callback = request.callback),
                        onDisplayError = onDisplayError
                    )
                }
                HybridCameraCaptureType.CHECK -> {
                    // Check capture triggers no action
                }
            }
            is HybridCameraRequest.CheckVersion -> {}
        }
    }
}

/**
 * The two input modes fill different fields. LegacyMode passes showOverlay and leaves the overlay
 * orientation and image URL unset. NewCustomOverlay uses 100 when compressionPercentage is null
 * and an empty URL when there is no overlay.
 */
fun TakePictureInput.toAdditionalSettings(): CameraXConfiguration.AdditionalSettings {
    return when (this) {
        is TakePictureInput.LegacyMode -> CameraXConfiguration.AdditionalSettings(
            maxResolution = this.maxDimension,
            compressionPercentage = this.compressionPercentage,
            showOverlay = this.showOverlay,
            metadataFields = metadata,
            maxSize = maxSize,
            saveToDevice = saveToDevice,
            sources = sources
        )
        is TakePictureInput.NewCustomOverlay -> CameraXConfiguration.AdditionalSettings(
            maxResolution = this.maxDimension,
            compressionPercentage = this.compressionPercentage ?: 100,
            customImageOrientation = overlay?.customImageOrientation,
            customImageUrl = overlay?.customImageUrl ?: "",
            metadataFields = metadata,
            maxSize = maxSize,
            saveToDevice = saveToDevice,
            sources = sources
        )
    }
}

/**
 * A null result from either branch falls back to PICTURE_TYPE_DEFAULT. For example, a
 * NewCustomOverlay without an overlay opens the default photo preset.
 */
fun TakePictureInput.toCameraPictureType(): PictureType {
    return when (this) {
        is TakePictureInput.LegacyMode -> this.type
        is TakePictureInput.NewCustomOverlay -> this.overlay?.type
    } ?: PictureType.PICTURE_TYPE_DEFAULT
}

@file:JvmName("HybridCameraLaunchConfigurationKt")

package com.cyvalia.userinterface.hybrid.request.camera.model

import com.cyvalia.userinterface.camerax.model.CameraXConfiguration

// A non-positive maxDimension falls back to 100.
val HybridCameraLaunchConfiguration.additionalSettings: CameraXConfiguration.AdditionalSettings
    get() = CameraXConfiguration.AdditionalSettings(
        maxResolution = if (maxDimension>0) maxDimension else 100,
        compressionPercentage =  compressionPercentage,
        showOverlay = showOverlay,
        metadataFields = metadata,
        position = position ,
        maxSize = maxSize,
    )

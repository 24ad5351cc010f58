package com.cyvalia.userinterface.camerax.compose

import android.graphics.Bitmap
import com.cyvalia.userinterface.camerax.model.CameraXOption
import com.cyvalia.userinterface.camerax.model.enums.FlashState
import com.cyvalia.userinterface.camerax.model.enums.PictureSource
import com.cyvalia.userinterface.hybrid.data.CameraPosition

/**
 * currentPictureSource stays null until one is chosen, unless setOption gets exactly one source.
 * ClearPreview resets image to null.
 */
data class CameraXUiState(
    val cameraXOption: CameraXOption? = null,
    val cameraDirection: CameraPosition = CameraPosition.Rear,
    val flashState: FlashState = FlashState.Auto,
    val image: Bitmap? = null,
    val pictureSources: List<PictureSource> = emptyList(),
    val currentPictureSource: PictureSource? = null,
)

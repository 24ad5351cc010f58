package com.cyvalia.userinterface.camerax.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.camera.core.ImageCapture
import com.cyvalia.userinterface.common.R

/**
 * Each state bundles its icon, its content description and the ImageCapture flash mode constant it
 * applies.
 */
enum class FlashState(@DrawableRes val iconId: Int, @StringRes val descId: Int, val mode: Int) {
    Auto(
        R.drawable.ic_flash_auto_black,
        R.string.content_desc_camera_capture_flash_auto, ImageCapture.FLASH_MODE_AUTO
    ),
    On(
        R.drawable.ic_flash_on_black,
        R.string.content_desc_camera_capture_flash_on, ImageCapture.FLASH_MODE_ON
    ),
    Off(
        R.drawable.ic_flash_off_black,
        R.string.content_desc_camera_capture_flash_off, ImageCapture.FLASH_MODE_OFF
    )
}

package com.cyvalia.userinterface.camerax.compose

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cyvalia.userinterface.common.R

/**
 * Each content lambda below is stored in a val, so it is created once when this object initializes
 * and every caller gets the same instance.
 */
internal object ComposableSingletonsCameraXScreen {
    @Composable
    fun drawCaptureButton() {
        // Icon label strings come from resources, so they follow the current locale and
        // configuration.
        Icon(
            painter = painterResource(R.drawable.ic_camera_black),
            contentDescription = stringResource(R.string.content_desc_camera_capture_button)
        )
    }

    // Intentionally draws nothing
    @Composable
    fun drawEmptyPlaceholder() {

    }

    @Composable
    fun drawSwitchCameraButton() {
        Icon(
            painter = painterResource(R.drawable.ic_switch_camera_black),
            contentDescription = stringResource(R.string.content_desc_camera_capture_switch)
        )
    }

    @Composable
    fun drawDiscardButton() {
        Icon(
            painter = painterResource(R.drawable.ic_clear_black),
            contentDescription = stringResource(R.string.content_desc_camera_capture_discard)
        )
    }

    @Composable
    fun drawPictureSourceText() {
        Text(
            text = stringResource(R.string.select_a_picture_source)
        )
    }

    @Composable
    fun drawApproveButton() {
        Icon(
            painter = painterResource(R.drawable.ic_checkmark_black),
            contentDescription = stringResource(R.string.content_desc_camera_capture_approve)
        )
    }

    val captureButtonContent: @Composable () -> Unit = { drawCaptureButton() }
    /**
     * Use this for a slot that must be filled but should show nothing.
     */
    val emptyPlaceholderContent: @Composable () -> Unit = { drawEmptyPlaceholder() }
    val switchCameraButtonContent: @Composable () -> Unit = { drawSwitchCameraButton() }
    val discardButtonContent: @Composable () -> Unit = { drawDiscardButton() }
    val pictureSourceTextContent: @Composable () -> Unit = { drawPictureSourceText() }
    val approveButtonContent: @Composable () -> Unit = { drawApproveButton() }
}

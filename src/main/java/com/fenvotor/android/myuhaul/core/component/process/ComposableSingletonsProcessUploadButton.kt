/*
 * Holds one composable lambda that previews ProcessUploadButton labelled "Sample Upload", with all
 * other parameters left at their defaults.
 */
package com.fenvotor.android.myuhaul.core.component.process

import androidx.compose.runtime.Composable

/**
 * Preview content for [ProcessUploadButton].
 */
internal object ComposableSingletonsProcessUploadButton {
    val uploadButtonPreview: @Composable () -> Unit = {
        ProcessUploadButton(text = "Sample Upload")
    }
}

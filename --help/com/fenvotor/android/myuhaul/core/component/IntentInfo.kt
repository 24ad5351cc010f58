package com.fenvotor.android.myuhaul.core.component

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Holds a display name, package name and icon for each entry.
 */
internal data class IntentInfo(val name: String, val packageName: String, val icon: ImageBitmap)

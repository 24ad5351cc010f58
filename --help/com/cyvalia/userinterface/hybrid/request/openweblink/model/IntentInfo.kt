package com.cyvalia.userinterface.hybrid.request.openweblink.model

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Not serializable like the flow models; built from resolved activities.
 */
data class IntentInfo(
   val name :String,
    val packageName:String, val icon :ImageBitmap
)

package com.cyvalia.userinterface.hybrid.request.openweblink.model

import v1.x_2

/**
 * Not serializable like the flow models; built from resolved activities.
 */
data class IntentInfo(
   val name :String,
    val packageName:String, val icon :x_2
)

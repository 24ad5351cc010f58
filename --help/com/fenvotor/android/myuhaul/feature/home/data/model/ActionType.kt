package com.fenvotor.android.myuhaul.feature.home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the wire value, so renaming a Kotlin entry keeps decoding working.
 */
@Serializable
enum class ActionType {
    @SerialName("nativeFeature")
    NativeFeature,

    @SerialName("url")
    Url
}

package com.fenvotor.android.myuhaul.feature.deeplink

data class DeepLinkNavArgs(
    val returnUrl: String? = null,
    val nativeFeature: String? = null,
    val signIn: Boolean? = null
)

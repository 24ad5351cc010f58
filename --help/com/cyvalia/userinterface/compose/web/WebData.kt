package com.cyvalia.userinterface.compose.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface WebData : Parcelable {
    @Parcelize
    data class Url(
        val url: String,
        val additionalHttpHeaders: Map<String, String> = emptyMap()
    ) : WebData

    @Parcelize
    data class Html(
        val html: String,
        val baseUrl: String? = null,
        val mimeType: String? = null,
        val encoding: String = "utf-8"
    ) : WebData
}

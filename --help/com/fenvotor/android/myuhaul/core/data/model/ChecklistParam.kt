package com.fenvotor.android.myuhaul.core.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ChecklistParam(
    val deeplink: String,
    val currentParentId: String? = null,
) : Parcelable {

    private companion object {
        const val DEEPLINK = "fenvotor://?nativeFeature=Checklist&checklistPath="
    }

    /**
     * Without the prefix, deeplink comes back unchanged, so check isValid first.
     */
    val urlPath get() = deeplink.removePrefix(DEEPLINK)

    fun isValid() = deeplink.startsWith(DEEPLINK)
}

package com.fenvotor.android.myuhaul.feature.home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class HomeItemType {
    @SerialName("quickActionsSection")
    QuickActionsSection,

    @SerialName("locationSection")
    LocationSection,

    @SerialName("section")
    Section,

    Unknown
}

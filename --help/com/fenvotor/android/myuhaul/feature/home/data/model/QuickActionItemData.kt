package com.fenvotor.android.myuhaul.feature.home.data.model

import kotlinx.serialization.Serializable

/**
 * The buttons key must be present, though an empty list decodes fine.
 */
@Serializable
data class QuickActionItemData(
    val buttons: List<QuickActionButtons>,
)

package com.cyvalia.userinterface.ui.mapnavigation.model

/**
 * One suggestion; placeId identifies it, the two texts are display strings.
 */
data class UhiAutoCompleteItem(
    val placeId: String,
    val primaryText: String,
    val secondaryText: String
)

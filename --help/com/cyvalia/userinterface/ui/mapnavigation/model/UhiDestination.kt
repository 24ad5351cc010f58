package com.cyvalia.userinterface.ui.mapnavigation.model

import kotlinx.serialization.Serializable

@Serializable
data class UhiDestination(
    val address: String,
    val latitude: Double,
    val longitude: Double,
)

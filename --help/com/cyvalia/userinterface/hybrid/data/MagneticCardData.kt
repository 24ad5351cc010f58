package com.cyvalia.userinterface.hybrid.data

import kotlinx.serialization.Serializable

/**
 * Any track may be null, so readers must handle each one missing independently.
 */
@Serializable
data class MagneticCardData(
    val track1: String?,
    val track2: String?,
    val track3: String?,
)

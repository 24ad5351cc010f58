package com.fenvotor.android.myuhaul.core.network.featuretoggle.model

import com.fenvotor.android.myuhaul.core.network.serializer.VersionSerializer
import kotlin.KotlinVersion
import kotlinx.serialization.Serializable

/**
 * cacheDurationInSeconds has no default, so a payload without it fails to decode.
 */
@Serializable
data class FeatureDTO(
    val name: String?,
    @Serializable(with = VersionSerializer::class)
    val value: KotlinVersion?,
    val cacheDurationInSeconds: Long,
)

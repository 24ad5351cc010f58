package com.fenvotor.android.myuhaul.core.network.featuretoggle.model

import kotlinx.serialization.Serializable

/**
 * Nullable so a null result maps to NoVersionFound instead of failing.
 */
@Serializable
internal data class FeatureResponseDTO(val result: FeatureDTO?)

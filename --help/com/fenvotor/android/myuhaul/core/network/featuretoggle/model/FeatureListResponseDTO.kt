package com.fenvotor.android.myuhaul.core.network.featuretoggle.model

import kotlinx.serialization.Serializable

/**
 * Nullable so a null result maps to NoVersionListFound instead of failing.
 */
@Serializable
internal data class FeatureListResponseDTO(val result: List<FeatureDTO>?)

package com.fenvotor.android.myuhaul.feature.home.presentation.component

import androidx.compose.runtime.Immutable

/**
 * All fields are Strings, so equal states let Compose skip recomposition; status is not shown by
 * the row.
 */
@Immutable
data class RoadsideTrackerUiState(
    val providerName: String = "",
    val estimateRange: String = "",
    val status: String = ""
)

package com.fenvotor.android.myuhaul.feature.truckshare.presentation

/**
 * Exactly one outcome holds at a time; a new entry breaks every exhaustive when over it.
 */
enum class CompletionUiState {
    ALL_UPLOADED,
    PENDING,
    NEED_RETRY,
    NEED_RETAKE
}
